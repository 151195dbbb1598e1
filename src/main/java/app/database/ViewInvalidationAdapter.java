/*
 * Adapts t0_2 callbacks onto an e_2 delegate: l, n and o each wrap the block in a new b8.a_2
 * before passing it to the delegate's j, l or k, while m forwards to o with its range unchanged. n
 * also stores the raw block in delegate.h after notifying.
 */
package app.database;

import androidx.fragment.app.t0_2;
import m3.e_2;

/**
 * Forwards t0_2 callbacks to an e_2 delegate, wrapping each argument in b8.a_2.
 */
public final class ViewInvalidationAdapter extends t0_2 {

    public final e_2 delegate;

    public ViewInvalidationAdapter(e_2 delegate, int completion) {
        super(
            completion,
            6
        );
        this.delegate = delegate;
    }

    @Override
    public void l(a8.d_2 block) {
        delegate.j(new b8.a_2(block));
    }

    @Override
    public void m(a8.d_2 block, int start, int end) {
        this.o(block, start, end);
    }

    @Override
    public void n(a8.d_2 block) {
        delegate.l(new b8.a_2(block));
        delegate.h = block;
    }

    @Override
    public void o(a8.d_2 block, int start, int end) {
        delegate.k(new b8.a_2(block), start, end);
    }

}
