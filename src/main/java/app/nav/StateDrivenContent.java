/*
 * Compose content for two buttons that answer the pending SslErrorState of a BrowserViewModel.
 * Kind 0 gives h3_2.b a remembered WebNavigationAction of kind 6, which calls proceed, together
 * with the proceed button content. Every other kind gives h3_2.p one of kind 7, which calls
 * cancel, together with the cancel button content. Both actions then clear selectedSource, so the
 * shared view model is the only state involved.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import app.reader.ui.BrowserViewModel;

import d0.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import t0.g1_2;
import t0.h3_2;
import t0.i1_2;

public final class StateDrivenContent implements Function2 {
    public final int kind;
    public final BrowserViewModel viewModel;

    public StateDrivenContent(BrowserViewModel browserViewModel, int i) {
        this.kind = i;
        this.viewModel = browserViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        Unit unit = Unit.INSTANCE;
        final BrowserViewModel browserViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                x0.p_2 composerImpl2 = (x0.p_2) composer2;
                // A new action is built and stored with b0 only when h reports the view model as
                // changed or G returns the x0.l.a marker. Otherwise the action G returns is
                // reused, so the same instance is kept across calls.
                boolean modelChanged = composerImpl2.h(browserViewModel);
                Object remembered = composerImpl2.G();
                if (modelChanged || remembered == x0.l.a) {
                    remembered = new WebNavigationAction(browserViewModel, 6);
                    composerImpl2.b0(remembered);
                }
                Function0 action = (Function0) remembered;
                // Value unused; the read only ensures t0.h0_2 is initialised.
                m1_2 defaults = t0.h0_2.a;
                // h3_2.b receives the action and a value from t0.h0_2.a computed from getW() on
                // the object read through i1_2.a; the default branch passes no such value to
                // h3_2.p.
                h3_2.b(action, null, false, null, t0.h0_2.a(((g1_2) composerImpl2.k(i1_2.a)).getW(), 0L, composerImpl2, 14), null, null, null, MainScaffoldKt.getProceedButtonContent(), composerImpl2, 805306368, 494);
                return unit;
            default:
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        return unit;
                    }
                }
                x0.p_2 composerImpl4 = (x0.p_2) composer2;
                boolean modelChanged2 = composerImpl4.h(browserViewModel);
                Object remembered2 = composerImpl4.G();
                if (modelChanged2 || remembered2 == x0.l.a) {
                    remembered2 = new WebNavigationAction(browserViewModel, 7);
                    composerImpl4.b0(remembered2);
                }
                h3_2.p((Function0) remembered2, null, false, null, null, null, MainScaffoldKt.getCancelButtonContent(), composerImpl4, 805306368, 510);
                return unit;
        }
    }
}
