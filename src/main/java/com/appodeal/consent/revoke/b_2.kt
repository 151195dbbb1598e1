package com.appodeal.consent.revoke

import app.library.ui.LibraryViewModel
import app.library.ui.notReached

/*
 * The coroutine app.library.ui.LibraryActionLambda's kinds 3 and 5 launch in the view model's scope;
 * it exists nowhere, so its body is not known: declarations only. Nothing in the app constructs
 * LibraryActionLambda or this.
 */
class b_2(viewModel: LibraryViewModel, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = notReached()
}
