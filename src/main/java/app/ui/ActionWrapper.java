/*
 * Runs a wrapped no-argument action chosen by a type code, returning Unit for types 0 to 2 or a
 * delegate call's result otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    public final int type;
    public final Function0 action;

    public ActionWrapper(int type, Function0 action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            default:
                // Any type outside 0 to 2 hands the action to d_2.b instead of invoking it, and
                // returns that call's result rather than Unit.
                return com.inmobi.media.d_2.b(this.action);
        }
        return Unit.INSTANCE;
    }
}
