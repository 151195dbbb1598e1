package app.ui;

import app.comic.EmitRouter;

/**
 * Continuation used while EmitRouter.onWorkInfo suspends; it keeps the resumed result.
 */
public final class HandlerContinuation extends wp.c_2 {
    public Object result;
    public int label;
    public final EmitRouter repository;

    public HandlerContinuation(EmitRouter emitRouter, up.d_2 continuation) {
        super(continuation);
        this.repository = emitRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so onWorkInfo continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.onWorkInfo(null, this);
    }
}
