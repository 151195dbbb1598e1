/*
 * Resumes TaggedHolder.collectValues: it stores the incoming result, sets resultState's sign bit,
 * calls collectValues with a null first argument and this object, then returns COROUTINE_SUSPENDED
 * whatever that call returned.
 */
package app.database;

import app.holder2.TaggedHolder;
import wp.c_2;

/**
 * Continuation for {@link TaggedHolder#collectValues}; always reports suspension.
 */
public final class TrackerContinuation extends c_2 {
    public Object result;
    public int resultState;
    public final TaggedHolder owner;

    public TrackerContinuation(TaggedHolder owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        owner.collectValues(null, this);
        return vp.a_2.COROUTINE_SUSPENDED;
    }
}
