/*
 * Holds resume state for a suspended emit on a com.appodeal.ads.services.ua.d_2 collector; on
 * resumption it re-enters emit with a null value.
 */
package app.reader.ui;

// Continuation for the suspending emit of the collector.
public final class TagFlowEmitContinuation extends wp.c_2 {
    public int label;
    public Object result;
    public final com.appodeal.ads.services.ua.d_2 this$0;

    public TagFlowEmitContinuation(com.appodeal.ads.services.ua.d_2 collector, up.d_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override // wp.c_2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the lower bits, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
