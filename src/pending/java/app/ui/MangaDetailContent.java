/*
 * Composable body that shows the manga detail list only once a MangaEntity is present in state b.
 * When one is present, invoke checks the entity, the view model and thirteen further captured
 * values. If any changed, it rebuilds a MangaDetailLazyContent builder, then passes the builder
 * with a fill modifier to nk.b_2.a. States q to u are passed only into the builder.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import com.eldetia.komxreader.data.library.entity.MangaEntity;

import kotlin.jvm.functions.Function1;

public final class MangaDetailContent implements fq.d_2 {
    public final x0.v0_2 b;
    public final MangaDetailViewModel c;
    public final x0.d2_2 d;
    public final x0.d2_2 e;
    public final x0.d2_2 f;
    public final x0.d2_2 g;
    public final x0.d2_2 h;
    public final boolean i;
    public final x0.d2_2 j;
    public final x0.d2_2 k;
    public final x0.d2_2 l;
    public final boolean m;
    public final x0.v0_2 n;
    public final Function1 o;
    public final Function1 p;
    public final x0.v0_2 q;
    public final x0.v0_2 r;
    public final x0.v0_2 s;
    public final x0.v0_2 t;
    public final x0.v0_2 u;

    public MangaDetailContent(x0.v0_2 mutableState, MangaDetailViewModel mangaDetailViewModel, x0.d2_2 lazyHolder, x0.d2_2 lazyHolder2, x0.d2_2 lazyHolder3, x0.d2_2 lazyHolder4, x0.d2_2 lazyHolder5, boolean z, x0.d2_2 lazyHolder6, x0.d2_2 lazyHolder7, x0.d2_2 lazyHolder8, boolean z2, x0.v0_2 mutableState2, Function1 function1, Function1 function12, x0.v0_2 mutableState3, x0.v0_2 mutableState4, x0.v0_2 mutableState5, x0.v0_2 mutableState6, x0.v0_2 mutableState7) {
        this.b = mutableState;
        this.c = mangaDetailViewModel;
        this.d = lazyHolder;
        this.e = lazyHolder2;
        this.f = lazyHolder3;
        this.g = lazyHolder4;
        this.h = lazyHolder5;
        this.i = z;
        this.j = lazyHolder6;
        this.k = lazyHolder7;
        this.l = lazyHolder8;
        this.m = z2;
        this.n = mutableState2;
        this.o = function1;
        this.p = function12;
        this.q = mutableState3;
        this.r = mutableState4;
        this.s = mutableState5;
        this.t = mutableState6;
        this.u = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.m_2 composer = (x0.m_2) obj;
        ((Integer) obj2).intValue();
        x0.p_2 composer2 = (x0.p_2) composer;
        composer2.R(-2061513741);
        MangaEntity mangaEntity = (MangaEntity) this.b.getValue();
        qp.c0_2 unit = null;
        // A null entity takes the empty branch, which emits no content and leaves unit null as the
        // return value.
        if (mangaEntity == null) {
            composer2.R(-817936827);
            composer2.p(false);
        } else {
            composer2.R(-817936826);
            FillElement c = androidx.compose.foundation.layout.d_2.c;
            // The non-short-circuit | makes every one of the fifteen checks run, even after an
            // earlier one has returned true.
            boolean h = composer2.h(mangaEntity) | composer2.h(this.c) | composer2.f(this.d) | composer2.f(this.e) | composer2.f(this.f) | composer2.f(this.g) | composer2.f(this.h) | composer2.g(this.i) | composer2.f(this.j) | composer2.f(this.k) | composer2.f(this.l) | composer2.g(this.m) | composer2.f(this.n) | composer2.f(this.o) | composer2.f(this.p);
            Object G_2 = composer2.G();
            // A fresh MangaDetailLazyContent is built when any check was true or G() returned the
            // x0.l.a sentinel, and is handed to b0; otherwise the earlier instance from G() is
            // used.
            if (h || G_2 == x0.l.a) {
                G_2 = new MangaDetailLazyContent(mangaEntity, this.c, this.q, this.r, this.s, this.d, this.e, this.f, this.t, this.g, this.i, this.h, this.u, this.j, this.k, this.m, this.l, this.o, this.p, this.n);
                composer2.b0(G_2);
            }
            // The builder is passed as a Function1 together with the FillElement taken from
            // androidx.compose.foundation.layout.d_2.c.
            nk.b_2.a(c, null, null, null, null, null, false, (Function1) G_2, composer2, 6, 254);
            composer2.p(false);
            unit = qp.c0_2.a;
        }
        // This final p(false) runs on both the null and non-null paths, after each path has issued
        // its own R and p(false) calls.
        composer2.p(false);
        return unit;
    }
}
