/*
 * Continuation for a suspending emit on the collector: when resumed, it stores the result, marks
 * itself and calls emit again with itself.
 */
package app.ui;

import continuation.ContinuationImpl;
import coroutines.Continuation2;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.appodeal.ads.services.ua.d_2 collector;

    public EmitContinuation(com.appodeal.ads.services.ua.d_2 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this same continuation, so any resumed state
        // travels through result and label.
        return this.collector.emit(null, this);
    }
}
