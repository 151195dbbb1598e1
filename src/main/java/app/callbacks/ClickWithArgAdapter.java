/*
 * Forwards a view click, together with a fixed l90 argument, to one of two static handlers on yp1.
 * Kind 0 calls yp1.a and any other kind calls yp1.b, each receiving the target, the argument and
 * the clicked view.
 */
package app.callbacks;

import android.view.View;

import yads.l90;
import yads.yp1;

// bridge for View.OnClickListener
public final class ClickWithArgAdapter implements View.OnClickListener {
    public final int kind;
    public final yp1 target;
    public final l90 argument;

    public ClickWithArgAdapter(yp1 target, l90 argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                yp1.a(target, argument, view);
                return;
            default:
                yp1.b(target, argument, view);
                return;
        }
    }
}
