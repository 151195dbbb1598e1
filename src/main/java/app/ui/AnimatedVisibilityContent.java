/*
 * Builds animated content for the manga detail screen. invoke prepares two transitions from cached
 * MappingDispatcher instances and wraps a BottomAppBarContent in a keyed composable lambda. It
 * passes both, with the flag b, to androidx.compose.animation.a_2.c. The captured view model,
 * callback and states are only forwarded to BottomAppBarContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.core.MappingDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityContent implements Function2 {
    public final boolean b;
    public final x0.d2_2 c;
    public final Function0 d;
    public final MangaDetailViewModel e;
    public final x0.v0_2 f;
    public final x0.v0_2 g;
    public final x0.v0_2 h;
    public final x0.v0_2 i;
    public final x0.v0_2 j;

    public AnimatedVisibilityContent(boolean z, x0.v0_2 lazyHolder, Function0 actionCallback, MangaDetailViewModel mangaDetailViewModel, x0.v0_2 mutableState, x0.v0_2 mutableState2, x0.v0_2 mutableState3, x0.v0_2 mutableState4, x0.v0_2 mutableState5) {
        this.b = z;
        this.c = lazyHolder;
        this.d = actionCallback;
        this.e = mangaDetailViewModel;
        this.f = mutableState;
        this.g = mutableState2;
        this.h = mutableState3;
        this.i = mutableState4;
        this.j = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the two low bits of the flags equal 2 and x() on the composer returns true, it
        // calls L() and returns Unit without building any content.
        if ((((Integer) obj2).intValue() & 3) == 2) {
            x0.p_2 composerImpl2 = (x0.p_2) composer;
            if (composerImpl2.x()) {
                composerImpl2.L();
                return Unit.INSTANCE;
            }
        }
        x0.p_2 composerImpl3 = (x0.p_2) composer;
        Object G_2 = composerImpl3.G();
        Object empty = x0.l.a;
        // A new MappingDispatcher(8) is built and handed to b0 only when G() returns the x0.l.a
        // sentinel; otherwise the object G() returned is used as it is.
        if (G_2 == empty) {
            G_2 = new MappingDispatcher(8);
            composerImpl3.b0(G_2);
        }
        w.g0_2 a_2 = w.b0_2.g((Function1) G_2).a(w.b0_2.c(null, 3));
        Object G_3 = composerImpl3.G();
        if (G_3 == empty) {
            G_3 = new MappingDispatcher(8);
            composerImpl3.b0(G_3);
        }
        w.h0_2 a_3 = w.b0_2.h((Function1) G_3).a(w.b0_2.d(null, 3));
        // Variant 1 of BottomAppBarContent receives every captured field except the flag b.
        androidx.compose.runtime.internal.ComposableLambda b_2 = f1.e_2.b(150283940, new BottomAppBarContent(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, 1), composerImpl3);
        androidx.compose.animation.a_2.c(this.b, null, a_2, a_3, null, b_2, composerImpl3, 200064, 18);
        return Unit.INSTANCE;
    }
}
