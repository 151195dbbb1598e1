/*
 * Composable body that picks between two layouts passed to t0.z_2.f, based on flag b. When b is
 * true, it builds three keyed lambdas from LibraryContentLambda, SwitchLambda and
 * MenuContentLambda using states d and f and the view model. Otherwise it builds a
 * MangaDetailLambda from states g and h and a reader ScreenContentLambda2 around callback i, and
 * also passes modifier c.
 */
package app.ui;

import app.nav.LibraryContentLambda;
import app.nav.MangaDetailLambda;
import app.nav.SwitchLambda;

public final class ScreenContentLambda2 implements fq.d_2 {
    public final boolean b;
    public final pd.c_2 c;
    public final x0.v0_2 d;
    public final MangaDetailViewModel e;
    public final x0.d2_2 f;
    public final x0.v0_2 g;
    public final x0.v0_2 h;
    public final fq.a_2 i;

    public ScreenContentLambda2(boolean z, pd.c_2 modifier, x0.v0_2 mutableState, MangaDetailViewModel mangaDetailViewModel, x0.v0_2 mutableState2, x0.v0_2 mutableState3, x0.v0_2 mutableState4, fq.a_2 actionCallback) {
        this.b = z;
        this.c = modifier;
        this.d = mutableState;
        this.e = mangaDetailViewModel;
        this.f = mutableState2;
        this.g = mutableState3;
        this.h = mutableState4;
        this.i = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        // Two low flag bits equal to 2, together with a true x(), lead to L() and an immediate
        // return without building either layout.
        if ((((Integer) obj2).intValue() & 3) == 2) {
            x0.p_2 composerImpl = (x0.p_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return qp.c0_2.a;
            }
        }
        if (this.b) {
            x0.p_2 composerImpl2 = (x0.p_2) composer;
            com.eldetia.komxreader.R(849029675);
            t0.z_2.f(f1.e_2.b(-1560661982, new LibraryContentLambda(this.d, 18), composerImpl2), null, f1.e_2.b(958230240, new SwitchLambda(this.e, 12), composerImpl2), f1.e_2.b(928680343, new MenuContentLambda(this.e, this.d, this.f), composerImpl2), 0.0f, null, null, null, composerImpl2, 3462, 242);
            composerImpl2.p(false);
        } else {
            x0.p_2 composerImpl3 = (x0.p_2) composer;
            com.eldetia.komxreader.R(850178628);
            // Only this branch passes modifier c, while the other leaves that slot null, and each
            // branch closes with p(false).
            t0.z_2.f(f1.e_2.b(-733358613, new MangaDetailLambda(this.g, this.h, 4), composerImpl3), null, f1.e_2.b(453618729, new app.reader.ui.ScreenContentLambda2(23, this.i), composerImpl3), null, 0.0f, null, null, this.c, composerImpl3, 390, 122);
            composerImpl3.p(false);
        }
        return qp.c0_2.a;
    }
}
