package update

import android.view.View

/**
 * The restart button of [UpdateManager.showRestartSnackbar]: app.callbacks.ClickDispatcher's kind
 * 5 (an ad SDK's merged click listener, which calls this class for it), which completes the downloaded update
 * (Play's completeUpdate, inlined there).
 */
class CompleteUpdateClick(val updateManager: UpdateManager) : View.OnClickListener {
    override fun onClick(view: View) {
        updateManager.appUpdateManager.completeUpdate()
    }
}
