/*
 * Forwards a view click to one of two static handlers on t1_2, picked by the kind fixed at
 * construction: 0 calls t1_2.a and any other value calls t1_2.b, each with the target and the
 * clicked view.
 */
package app.callbacks;

import android.view.View;

import yads.t1_2;

// bridge for View.OnClickListener
public final class ClickAdapter implements View.OnClickListener {
    public final int kind;
    public final t1_2 target;

    public ClickAdapter(t1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                t1_2.a(target, view);
                return;
            default:
                t1_2.b(target, view);
                return;
        }
    }
}
