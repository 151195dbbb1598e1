/*
 * Runs one of three methods on the stored zh2 target when executed: kind 0 calls g, 1 calls e and
 * any other kind calls f.
 */
package app.callbacks;

import yads.zh2;

// bridge for Runnable
public final class ControlRunnable implements Runnable {
    public final int kind;
    public final zh2 target;

    public ControlRunnable(zh2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.g();
                return;
            case 1:
                target.e();
                return;
            default:
                target.f();
                return;
        }
    }
}
