/*
 * Continuation for DensityFlingBehavior.a. On resume it saves the result, sets the top bit of
 * label, and calls a again with itself.
 */
package app.reader;

public final class ScrollContinuation extends wp.c_2 {
   public Object result;
   public int label;
   public final DensityFlingBehavior this$0;

   public ScrollContinuation(DensityFlingBehavior scroller, wp.c_2 cont) {
      super(cont);
      this.this$0 = scroller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.a(null, 0.0F, this);
   }
}
