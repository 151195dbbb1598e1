/*
 * Runs two no-argument actions in order, first then second, and returns Unit; every type branch,
 * including the default, does the same.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PairActionRunner implements Function0 {
    public final int type;
    public final Function0 first;
    public final Function0 second;

    public PairActionRunner(Function0 onClick, Function0 action, int type) {
        this.type = type;
        this.first = onClick;
        this.second = action;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // second runs only if first returns normally; an exception from first skips it.
                this.first.invoke();
                this.second.invoke();
                break;
            case 1:
                this.first.invoke();
                this.second.invoke();
                break;
            case 2:
                this.first.invoke();
                this.second.invoke();
                break;
            default:
                this.first.invoke();
                this.second.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
