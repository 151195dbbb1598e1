/*
 * State for owner.f across suspensions, with a slot for a b_2 connection; on resume it saves the
 * result, sets the sign bit of resultState and calls f on the owner with itself.
 */
package app.database;

import app.database.n0_2;
import work.b_2;
import wp.c_2;

/**
 * Continuation for {@code n0_2.f}.
 */
public final class TransactionContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final n0_2 owner;
    public b_2 connection;

    public TransactionContinuation(n0_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.f(this);
    }
}
