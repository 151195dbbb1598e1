/*
 * Drives in-app updates for the main activity. The Play AppUpdateManager comes from a shared
 * update component, and startUpdateFlow hands it the update info and a request code, logging any
 * failure. showRestartSnackbar needs activity to be set first. It then picks a parent view,
 * inflates a snackbar layout with a RESTART action that dispatches through CompleteUpdateClick,
 * and queues the snackbar on the WorkScheduler.
 */
package update

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appcontext.ContextModule
import clicks.ClickListener
import com.eldetia.komxreader.MainActivity
import com.eldetia.komxreader.R
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import snackbar.NoticeBar
import snackbar.SnackbarNode
import updateprovider.ActivityResultStarter
import updateprovider.UpdateComponent
import updateprovider.UpdateComponentHolder
import com.google.android.play.core.appupdate.AppUpdateInfo
import work.WorkScheduler

class UpdateManager(val mainActivity: MainActivity) {
    /**
     * Must be assigned before showRestartSnackbar is called, because that method returns at once
     * while this is null.
     */
    var activity: Activity? = null

    // Google Play uygulama güncelleme sağlayıcısı
    val appUpdateManager: AppUpdateManager = synchronized(UpdateComponentHolder::class.java) {
        // The component is created at most once, under a lock on the holder class, so every
        // manager shares it. It uses the application context, or the activity when that is null.
        if (UpdateComponentHolder.instance == null) {
            UpdateComponentHolder.instance = UpdateComponent(
                ContextModule(mainActivity.applicationContext ?: mainActivity, false)
            )
        }
        UpdateComponentHolder.instance
    }.provider.zza() as AppUpdateManager

    val logTag = "UpdateManager"

    val installStateListener = PageImage(this)

    /**
     * Güncellemenin indirildiğini ve uygulamanın yeniden başlatılması gerektiğini
     * bildiren bir snackbar gösterir.
     * Activity null ise işlem yapmaz.
     */
    fun showRestartSnackbar() {
        val currentActivity = activity ?: return

        // Snackbar'ı hangi ebeveyne ekleyeceğimizi belirle
        var candidate: View? = currentActivity.findViewById(android.R.id.content)
        var parent: ViewGroup? = null
        // Walks up from the content view. A CoordinatorLayout, or the FrameLayout with the content
        // id, stops the search. Any other FrameLayout is kept as a fallback and is replaced by
        // each one found higher up.
        do {
            if (candidate is CoordinatorLayout) {
                parent = candidate
                break
            }
            if (candidate is FrameLayout) {
                if (candidate.id == android.R.id.content) {
                    parent = candidate
                    break
                } else {
                    parent = candidate
                }
            }
            candidate = if (candidate != null) candidate.parent as? View else null
        } while (candidate != null)

        // This exception is not caught here, unlike failures in startUpdateFlow, which are only
        // logged.
        val container = parent ?: throw IllegalArgumentException(
            "No suitable parent found from the given view. Please provide a valid view."
        )

        val context = container.context
        val inflater = LayoutInflater.from(context)
        val attributes = context.obtainStyledAttributes(NoticeBar.STYLE_ATTRS)
        val firstAttrResId = attributes.getResourceId(0, -1)
        val secondAttrResId = attributes.getResourceId(1, -1)
        attributes.recycle()
        // İki stil özniteliği de tanımlıysa Material düzeni kullanılır
        val layout = inflater.inflate(
            if (firstAttrResId != -1 && secondAttrResId != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            container,
            false
        ) as SnackbarContentLayout
        val snackbar = NoticeBar(context, container, layout, layout)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).messageView.text =
            "An update has just been downloaded."
        // With -2, the timeout computed below also stays -2, so the accessibility adjustment is
        // skipped.
        snackbar.duration = -2
        val dispatcher = CompleteUpdateClick(this)

        // "RESTART" butonu varsayılan olarak görünür:
        val button = (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView
        val text = "RESTART"
        // A non-empty label shows the action (0 is VISIBLE) and wires the click. An empty label
        // hides it (8 is GONE) and clears hasAction.
        if (!TextUtils.isEmpty(text)) {
            snackbar.hasAction = true
            button.visibility = 0
            button.text = text
            button.setOnClickListener(ClickListener(2, snackbar, dispatcher))
        } else {
            button.visibility = 8
            button.setOnClickListener(null)
            snackbar.hasAction = false
        }

        val scheduler = WorkScheduler.getInstance()
        val accessibilityManager = snackbar.accessibilityManager
        val duration = snackbar.duration
        var timeout = -2
        // From API 29 the accessibility manager supplies the timeout, using content flags 1|2 plus
        // 4 when there is an action, which gives 7 or 3. Earlier releases keep the duration,
        // unless an action exists while touch exploration is on; then the timeout stays -2.
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                timeout = accessibilityManager.getRecommendedTimeoutMillis(
                    duration,
                    (if (snackbar.hasAction) 4 else 0) or 3
                )
            } else if (!snackbar.hasAction || !accessibilityManager.isTouchExplorationEnabled) {
                timeout = duration
            }
        }
        val token = snackbar.token
        scheduler.run {
            // Holding the lock keeps current and next consistent. A token that isn't current
            // becomes next, reusing an existing next node for the same token. If cancelling the
            // current node with flag 4 returns true, the method returns without showing anything.
            synchronized(lock) {
                if (!isCurrent(token)) {
                    val nextNode = next as SnackbarNode?
                    if (nextNode != null && nextNode.callback.get() === token) {
                        (next as SnackbarNode).duration = timeout
                    } else {
                        next = SnackbarNode(timeout, token)
                    }
                    val currentNode = current as SnackbarNode?
                    if (currentNode != null && cancelWithFlags(currentNode, 4)) {
                        return
                    }
                    current = null
                    showNextRecord()
                    return
                }
                val currentNode = current as SnackbarNode
                currentNode.duration = timeout
                (handler as Handler).removeCallbacksAndMessages(currentNode)
                scheduleTimeoutLocked(current as SnackbarNode)
            }
        }
    }

    /**
     * Bir güncelleme akışını başlatır.
     * @param activity İşlemi başlatan [Activity]
     */
    fun startUpdateFlow(
        activity: Activity,
        options: AppUpdateInfo,
        requestCode: Int
    ) {
        try {
            val appUpdateManager = this.appUpdateManager
            // Zorunlu seçenek alanlarının ayarlandığı denetlenir
            val setFields = ((0 or 1) or 2).toByte()
            // Bit 1 stands for appUpdateType and bit 2 for allowAssetPackDeletion. Each cleared
            // bit adds its name to the exception message.
            if (setFields.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFields.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setFields.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            appUpdateManager.startUpdateFlow(
                options,
                activity,
                ActivityResultStarter(
                    requestCode
                )
            )
        } catch (e: Exception) {
            // Every exception, including the missing-properties one, is only logged, so the caller
            // cannot tell a started flow from a failed one.
            Log.e(logTag, "Failed to start update flow", e)
        }
    }
}
