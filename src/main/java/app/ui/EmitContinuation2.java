/*
 * Continuation for a suspending emit on the collector: on resumption it records the result and
 * re-enters collector.emit with itself.
 */
package app.ui;

public final class EmitContinuation2 extends wp.c_2 {
    public Object result;
    public int label;
    public final com.appodeal.ads.services.ua.d_2 collector;

    public EmitContinuation2(com.appodeal.ads.services.ua.d_2 flowCollector, up.d_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin coroutine convention for telling a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
