/*
 * A no-argument action that runs callback d and then callback e when c is true, and otherwise
 * stores the captured ColorizerMode f into state g.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import update.ColorizerMode;

public final class ConditionalAction implements Function0 {
    public final int b;
    public final boolean c;
    public final Function0 d;
    public final Function0 e;
    public final ColorizerMode f;
    public final x0.v0_2 g;

    public ConditionalAction(boolean z, Function0 actionCallback, Function0 actionCallback2, ColorizerMode colorizerMode, x0.v0_2 mutableState, int i) {
        this.b = i;
        this.c = z;
        this.d = actionCallback;
        this.e = actionCallback2;
        this.f = colorizerMode;
        this.g = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches of b take the same steps, so b does not change the outcome; d always runs
        // before e, and neither callback runs when c is false.
        switch (this.b) {
            case 0:
                if (this.c) {
                    this.d.invoke();
                    this.e.invoke();
                    break;
                } else {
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
