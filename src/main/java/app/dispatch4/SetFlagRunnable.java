/*
 * Sets a shared AtomicBoolean to true when run, so any thread reading that flag can see this
 * runnable has executed.
 */
package app.dispatch4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetFlagRunnable implements Runnable {
    public final int kind;
    public final AtomicBoolean flag;

    public SetFlagRunnable(AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.flag = atomicBoolean;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches set the flag to true, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
