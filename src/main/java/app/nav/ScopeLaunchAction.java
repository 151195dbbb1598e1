/*
 * Each call builds a new BrowserLoadCoroutine from the held view model and shared state, passes it
 * with the held scope to rq.a0_2.y, and then returns Unit.
 */
package app.nav;

import app.reader.ui.BrowserViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import x0.v0_2;

public final class ScopeLaunchAction implements Function0 {
    public final int kind;
    public final wq.c_2 scope;
    public final v0_2 state;
    public final BrowserViewModel viewModel;

    public ScopeLaunchAction(wq.c_2 scope, BrowserViewModel browserViewModel, v0_2 mutableState, int i) {
        this.kind = i;
        this.scope = scope;
        this.viewModel = browserViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        v0_2 mutableState = this.state;
        switch (i) {
            case 0:
                // Kind 0 builds the coroutine with variant 0 and any other kind builds variant 1;
                // the null arguments and the trailing 3 are the same in both.
                rq.a0_2.y(this.scope, null, null, new BrowserLoadCoroutine(this.viewModel, mutableState, null, 0), 3);
                return unit;
            default:
                rq.a0_2.y(this.scope, null, null, new BrowserLoadCoroutine(this.viewModel, mutableState, null, 1), 3);
                return unit;
        }
    }
}
