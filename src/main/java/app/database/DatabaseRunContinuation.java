/*
 * Resumption state for n0_2.a: invokeSuspend saves the incoming result, sets the sign bit of
 * resultState and re-enters n0_2.a with a null argument and this object.
 */
package app.database;

import app.database.n0_2;
import wp.c_2;

/**
 * Continuation for {@code n0_2.a}.
 */
public final class DatabaseRunContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final n0_2 owner;
    public Object savedArg;

    public DatabaseRunContinuation(n0_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return n0_2.a(owner, null, this);
    }
}
