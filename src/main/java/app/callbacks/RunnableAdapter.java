/*
 * Runnable that calls one of two static methods with the stored it2 target: gt2.a for kind 0,
 * it2.b for any other kind.
 */
package app.callbacks;

import yads.gt2;
import yads.it2;

public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final it2 target;

    public RunnableAdapter(it2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                gt2.a(target);
                return;
            default:
                it2.b(target);
                return;
        }
    }
}
