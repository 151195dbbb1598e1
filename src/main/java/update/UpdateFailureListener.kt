/*
 * Reports a failed update check from a Play Services task: mode 0 is an automatic check and is
 * only logged, while any other mode is a manual check that also shows a short toast on the main
 * activity.
 */
package update

import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener

class UpdateFailureListener(private val updateManager: UpdateManager, private val mode: Int) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        when (mode) {
            0 -> {
                Log.e(updateManager.logTag, "Automatic update check failed", exception)
            }
            else -> {
                Log.e(updateManager.logTag, "Manual update check failed", exception)
                Toast.makeText(
                    updateManager.mainActivity,
                    "Failed to check for updates.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
