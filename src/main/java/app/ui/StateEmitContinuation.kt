package app.ui

import com.eldetia.komxreader.data.UserPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block RewardAdCallback launches after a rewarded ad unlocks translation (tag 4 of the
 * detail view model's suspend-lambda group, whose code exists nowhere): it re-checks the unlock
 * in UserPreferences, which carries the translation state.
 */
class StateEmitContinuation(val viewModel: MangaDetailViewModel, completion: Continuation<*>?, val tag: Int) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        UserPreferences.getInstance(viewModel.getApplication()).updateTranslationStatus()
        return Unit
    }
}
