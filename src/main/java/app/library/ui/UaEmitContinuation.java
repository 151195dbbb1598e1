/*
 * Continuation used when a collector's emit suspends. On resume it stores the result, marks itself
 * as resumed and calls emit again with itself, so emit can continue from the step where it
 * stopped.
 */
package app.library.ui;

import com.appodeal.ads.services.ua.d_2;

import continuations.Continuation2;

import lambdas.ContinuationImpl;

public final class UaEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final d_2 collector;

    public UaEmitContinuation(d_2 collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
