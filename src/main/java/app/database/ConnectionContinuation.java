/*
 * Holds the state n0_2.b needs across a suspension: the owner, a connection slot and the latest
 * result. On resume it records the result, sets the sign bit of resultState and calls n0_2.b again
 * with itself.
 */
package app.database;

import app.database.n0_2;
import work.b_2;
import wp.c_2;

/**
 * Continuation for {@code n0_2.b}.
 */
public final class ConnectionContinuation extends c_2 {
    public final n0_2 owner;
    public b_2 connection;
    public Object result;
    public int resultState;

    public ConnectionContinuation(n0_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return n0_2.b(owner, this);
    }
}
