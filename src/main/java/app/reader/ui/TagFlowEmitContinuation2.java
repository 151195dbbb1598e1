/*
 * Resume state for a suspended emit call on the collector; invokeSuspend records the result and
 * calls emit again with this continuation.
 */
package app.reader.ui;

// Continuation for the suspending emit of the collector.
public final class TagFlowEmitContinuation2 extends wp.c_2 {
    public int label;
    public Object result;
    public final com.appodeal.ads.services.ua.d_2 this$0;

    public TagFlowEmitContinuation2(com.appodeal.ads.services.ua.d_2 collector, up.d_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override // wp.c_2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; a label of 2, for example, becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
