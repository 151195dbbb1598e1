/*
 * Bundles four no-argument actions behind one Function0, picked by the variant number fixed at
 * construction. Each constructor stores its arguments in the six untyped fields, and invoke casts
 * them back by variant. Variant 0 deletes a library selection and may show a snackbar, 1 forwards
 * edited form values to a save callback, 2 walks the notification permission flow before resuming
 * a queue, and any other number hands the fields to a parser routine. Because the casts depend on
 * which field holds what, a constructor and its variant branch must agree on the field order.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.core.content.ContextCompat
import app.library.ui.LibraryViewModel
import app.main.MainNovelViewModel
import com.inmobi.media.Fl
import org.xmlpull.v1.XmlPullParser
import x0.d2_2
import x0.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click and parse actions sharing one class; [variant] selects the behaviour. */
class StartupActions : Function0<Any?> {
    /**
     * Set once per constructor: the first two pin it to 2 and 1, the third takes it from its last
     * argument, so any number other than 0 to 2 reaches the parser branch and returns its result
     * instead of Unit.
     */
    val variant: Int
    val extra: Any?
    val source: Any?
    val environment: Any?
    val handler: Any?
    val inputState: Any?
    val flagState: Any?

    constructor(context: Context, viewModel: MainNovelViewModel, activity: Activity?, permissionLauncher: ActivityResultLauncher<Any?>, showRationale: v0_2, askedRationale: v0_2) {
        variant = 2
        extra = context
        source = viewModel
        environment = activity
        handler = permissionLauncher
        inputState = showRationale
        flagState = askedRationale
    }

    constructor(onSave: fq.g_2, enabledState: v0_2, mangaState: v0_2, firstTextState: v0_2, secondTextState: v0_2, countState: MutableIntState) {
        variant = 1
        source = onSave
        inputState = enabledState
        flagState = mangaState
        environment = firstTextState
        handler = secondTextState
        extra = countState
    }

    /**
     * Generic constructor: o to o5 land in source, environment, inputState, flagState, handler and
     * extra in that order, which is the order variant 0 and the parser branch read them back.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, i: Int) {
        variant = i
        source = o
        environment = o1
        inputState = o2
        flagState = o3
        handler = o4
        extra = o5
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val viewModel = source as LibraryViewModel
                val scope = environment as CoroutineScope
                val selection: d2_2 = inputState as v0_2
                val dialogVisible = flagState as v0_2
                val snackbarHostState = handler as SnackbarHostState
                val context = extra as Context
                // The count is read before deleteSelected, so it reflects the selection as it was.
                // For example, three selected items give size 3 and a snackbar, while an empty set
                // skips the snackbar.
                val size = (selection.value as Set<*>).size
                viewModel.deleteSelected()
                dialogVisible.value = false
                if (size > 0) {
                    scope.launch { showDeleteSnackbar(snackbarHostState, context, size) }
                }
                return Unit
            }
            1 -> {
                val onSave = source as fq.g_2
                val enabledState: d2_2 = inputState as v0_2
                val mangaState: d2_2 = flagState as v0_2
                val firstTextState: d2_2 = environment as v0_2
                val secondTextState: d2_2 = handler as v0_2
                val countState = extra as MutableIntState
                // Disabled gives "NONE" whatever the manga flag holds; enabled gives "MANGA" when
                // the flag is true, else "COMIC". The raw flag is still passed separately as
                // isManga, even when disabled.
                val mode = if (!(enabledState.value as Boolean)) "NONE"
                        else if (mangaState.value as Boolean) "MANGA" else "COMIC"
                val firstText = firstTextState.value as String
                val secondText = secondTextState.value as String
                val isManga = mangaState.value as Boolean
                onSave.invoke(firstText, secondText, isManga, mode, countState.intValue)
                return Unit
            }
            2 -> {
                val context = extra as Context
                val viewModel = source as MainNovelViewModel
                val activity = environment as Activity?
                val permissionLauncher = handler as ActivityResultLauncher<Any?>
                val showRationale = inputState as v0_2
                val askedRationale = flagState as v0_2
                // Notification permission only exists at runtime from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    // A granted permission resumes the queue. Otherwise both rationale flags are
                    // raised when the activity asks for a rationale, and in every other case,
                    // including a null activity, the request is launched.
                    if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        viewModel.resumeQueue()
                    } else if (activity?.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") ?: false) {
                        showRationale.value = true
                        askedRationale.value = true
                    } else {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    }
                } else {
                    // Below API 33 no runtime check is made and the queue resumes at once.
                    viewModel.resumeQueue()
                }
                return Unit
            }
            else -> return Fl.a(source as XmlPullParser, environment as kotlin.jvm.internal.w_2, inputState as Fl,
                    flagState as kotlin.jvm.internal.b0_2, handler as kotlin.jvm.internal.b0_2, extra as ArrayList<*>)
        }
    }
}
