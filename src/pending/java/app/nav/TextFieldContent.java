/*
 * Compose content for the confirm and dismiss buttons on the library screen, holding a
 * LibraryViewModel and two shared state objects. Kind 0 gives h3_2.p a remembered
 * LibraryDialogAction of kind 0 with the confirm content, plus a third argument derived from the
 * text in state. Every other kind gives h3_2.b one of kind 1 with the dismiss content. Both
 * actions receive the view model and both states.
 */
package app.nav;

import app.library.ui.ComposableSingletons$LibraryScreenKt;
import app.library.ui.LibraryViewModel;

import t0.h3_2;

import x0.v0_2;

public final class TextFieldContent implements fq.d_2 {
    public final int kind;
    public final v0_2 dismissState;
    public final v0_2 state;
    public final LibraryViewModel urlState;

    public TextFieldContent(LibraryViewModel libraryViewModel, v0_2 mutableState, v0_2 mutableState2, int i) {
        this.kind = i;
        this.urlState = libraryViewModel;
        this.state = mutableState;
        this.dismissState = mutableState2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.kind;
        qp.c0_2 unit = qp.c0_2.a;
        x0.m_2 composer2 = (x0.m_2) composer;
        int flags = ((Integer) changedFlags).intValue();
        LibraryViewModel libraryViewModel = this.urlState;
        v0_2 mutableState = this.state;
        v0_2 mutableState2 = this.dismissState;
        switch (i) {
            case 0:
                // As in the other content callbacks, when the low two bits of the flags equal 2
                // and x() returns true, L() is called and no button is passed on.
                if ((flags & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer2;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                x0.p_2 composerImpl2 = (x0.p_2) composer2;
                // The action is rebuilt only when h reports the view model as changed or G returns
                // the x0.l.a marker. So an instance given new state objects but the same view
                // model keeps the action built with the earlier states.
                boolean modelChanged = composerImpl2.h(libraryViewModel);
                Object remembered = composerImpl2.G();
                if (modelChanged || remembered == x0.l.a) {
                    LibraryDialogAction action = new LibraryDialogAction(libraryViewModel, mutableState, mutableState2, 0);
                    composerImpl2.b0(action);
                    remembered = action;
                }
                // The third argument is the negation of oq.l.w0 applied to the value in state,
                // which must be a String or the cast throws.
                h3_2.p((fq.a_2) remembered, null, !oq.l.w0((String) mutableState.getValue()), null, null, null, MainScaffoldKt.confirmButtonContent, composerImpl2, 805306368, 506);
                return unit;
            default:
                if ((flags & 3) == 2) {
                    x0.p_2 composerImpl3 = (x0.p_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.L();
                        return unit;
                    }
                }
                x0.p_2 composerImpl4 = (x0.p_2) composer2;
                boolean modelChanged2 = composerImpl4.h(libraryViewModel);
                Object remembered2 = composerImpl4.G();
                if (modelChanged2 || remembered2 == x0.l.a) {
                    LibraryDialogAction action2 = new LibraryDialogAction(libraryViewModel, mutableState, mutableState2, 1);
                    composerImpl4.b0(action2);
                    remembered2 = action2;
                }
                h3_2.b((fq.a_2) remembered2, null, false, null, null, null, null, null, ComposableSingletons$LibraryScreenKt.dismissButtonContent, composerImpl4, 805306368, 510);
                return unit;
        }
    }
}
