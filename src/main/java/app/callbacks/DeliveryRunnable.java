/*
 * Runnable that delivers the stored ca0 argument to the uk_2 target: kind 0 calls d and any other
 * kind calls c, so the same pair can be posted for either method.
 */
package app.callbacks;

import yads.ca0;
import yads.uk_2;

// bridge for Runnable
public final class DeliveryRunnable implements Runnable {
    public final int kind;
    public final uk_2 target;
    public final ca0 argument;

    public DeliveryRunnable(uk_2 target, ca0 argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.d(argument);
                return;
            default:
                target.c(argument);
                return;
        }
    }
}
