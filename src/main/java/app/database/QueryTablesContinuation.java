/*
 * Saves the state n0_2.c carries across suspensions: a dao, table names, the current name, a loop
 * index, a running count and a stage. invokeSuspend records the result, sets resultState's sign
 * bit and calls n0_2.c again.
 */
package app.database;

import app.database.n0_2;
import wp.c_2;

/**
 * Continuation for {@code n0_2.c}.
 */
public final class QueryTablesContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final n0_2 owner;
    public QueryDao dao;
    public String[] tableNames;
    public String tableName;
    public int index;
    public int count;
    public int stage;

    public QueryTablesContinuation(n0_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return n0_2.c(owner, null, 0, this);
    }
}
