package update

import android.content.Context
import app.callbacks.MultiRoleDispatcher
import com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda
import com.eldetia.komxreader.MainActivity

/**
 * The settings screen's "check for updates": coil.decode.b_2's kind 2 (a Function0 group the
 * minifier merged from the app's and Coil's lambdas), whose code exists nowhere in the recovered
 * code. It asks Play for the update info through the activity's [UpdateManager]; the answer goes
 * to the ad group DispatchLambda's last kind (behind MultiRoleDispatcher's default onSuccess; any
 * kind but 16 lands there), a failure to [UpdateFailureListener]'s manual mode.
 */
class UpdateCheckAction(val context: Context) : () -> Unit {
    override fun invoke() {
        val activity = context as MainActivity
        val updateManager = activity.updateManager
        updateManager.appUpdateManager.appUpdateInfo
            .addOnSuccessListener(MultiRoleDispatcher(DispatchLambda(25, updateManager, activity), 24))
            .addOnFailureListener(UpdateFailureListener(updateManager, 1))
    }
}
