/*
 * Adapts xd1's single invoke method to one of five static xa0 handlers, each receiving the stored
 * re target and the argument cast to te_2. An argument of another type throws ClassCastException.
 */
package app.callbacks;

import yads.re;
import yads.te_2;
import yads.xa0;
import yads.xd1;

public final class ConsumerAdapter implements xd1 {
    public final int kind;
    public final re target;

    public ConsumerAdapter(re target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object argument) {
        // The order is not alphabetical: 0 maps to a, 1 to b, 2 to e, 3 to c, and any other kind
        // to d.
        switch (kind) {
            case 0:
                xa0.a(target, (te_2) argument);
                return;
            case 1:
                xa0.b(target, (te_2) argument);
                return;
            case 2:
                xa0.e(target, (te_2) argument);
                return;
            case 3:
                xa0.c(target, (te_2) argument);
                return;
            default:
                xa0.d(target, (te_2) argument);
                return;
        }
    }
}
