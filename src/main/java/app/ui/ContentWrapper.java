/*
 * Adapts a two-argument composable call into DialogComponents.MangaDetailScreen, forwarding the
 * view model, two Function0 callbacks and two Function1 values captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final MangaDetailViewModel b;
    public final Function0 c;
    public final Function1 d;
    public final Function1 e;
    public final Function0 f;

    public ContentWrapper(MangaDetailViewModel mangaDetailViewModel, Function0 actionCallback, Function1 function1, Function1 function12, Function0 actionCallback2, int i) {
        this.b = mangaDetailViewModel;
        this.c = actionCallback;
        this.d = function1;
        this.e = function12;
        this.f = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are unboxed but not passed on; MangaDetailScreen receives the value
        // of x0.d_2.V(1) instead, with callback c placed before the two functions and callback f
        // after them.
        DialogComponents.INSTANCE.MangaDetailScreen(this.b, (kotlin.jvm.functions.Function0) this.c, this.d, this.e, (kotlin.jvm.functions.Function0) this.f, composer, x0.d_2.V(1));
        return Unit.INSTANCE;
    }
}
