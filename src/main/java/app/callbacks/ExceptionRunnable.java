/*
 * Runnable that passes a captured exception to the uk_2 target: kind 0 calls c(cause) and any
 * other kind calls d(cause), so an exception can be handed on later on another thread or queue.
 */
package app.callbacks;

import yads.uk_2;

// bridge for Runnable
public final class ExceptionRunnable implements Runnable {
    public final int kind;
    public final uk_2 target;
    public final Exception cause;

    public ExceptionRunnable(uk_2 target, Exception cause, int kind) {
        this.kind = kind;
        this.target = target;
        this.cause = cause;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.c(cause);
                return;
            default:
                target.d(cause);
                return;
        }
    }
}
