package app.ui;

import kotlin.Unit;
import update.ColorizerMode;

/**
 * When c is true, d runs and then e. Otherwise only f is written into g. Both tags behave
 * identically.
 */
public final class ConditionalAction implements fq.a_2 {
    public final int b;
    public final boolean c;
    public final fq.a_2 d;
    public final fq.a_2 e;
    public final ColorizerMode f;
    public final x0.v0_2 g;

    public ConditionalAction(boolean z, fq.a_2 actionCallback, fq.a_2 actionCallback2, ColorizerMode colorizerMode, x0.v0_2 mutableState, int i) {
        this.b = i;
        this.c = z;
        this.d = actionCallback;
        this.e = actionCallback2;
        this.f = colorizerMode;
        this.g = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                if (this.c) {
                    // Order matters: d is invoked before e.
                    this.d.invoke();
                    this.e.invoke();
                    break;
                } else {
                    // f is stored only on this path. The two callbacks do not run here.
                    this.g.setValue(this.f);
                    break;
                }
            default:
                if (this.c) {
                    this.d.invoke();
                    this.e.invoke();
                    break;
                } else {
                    this.g.setValue(this.f);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
