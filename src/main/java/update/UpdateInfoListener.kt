package update

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import updateprovider.UpdateOptions

/**
 * The update check's answer: com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda's last kind
 * (behind app.callbacks.MultiRoleDispatcher's default onSuccess), whose files wait on ad SDK
 * declarations. Starts an update when one is available and allowed, otherwise shows a toast.
 */
class UpdateInfoListener(val wrapper: UpdateManager, val activity: Activity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(p1: AppUpdateInfo) {
        val context = wrapper.mainActivity
        // Only availability value 2 leads to the update flow or the "cannot be installed"
        // toast. Any other value shows the up-to-date toast.
        if (p1.updateAvailability() == 2) {
            // The flow starts if either type 0 or type 1 is allowed, and type 1 is chosen
            // when both are.
            if (p1.isUpdateTypeAllowed(0) || p1.isUpdateTypeAllowed(1)) {
                wrapper.startUpdateFlow(
                    activity,
                    p1 as Any as UpdateOptions,
                    if (p1.isUpdateTypeAllowed(1)) 1 else 0,
                )
            } else {
                // The toast uses the checker's mainActivity, not the activity passed in.
                Toast.makeText(
                    context,
                    "Update available but cannot be installed now.",
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            Toast.makeText(context, "Komx Reader is up to date.", Toast.LENGTH_SHORT).show()
        }
    }
}
