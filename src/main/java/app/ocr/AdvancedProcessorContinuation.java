/*
 * Holds a suspended doWork call of AdvancedImageTextProcessorWorker; on resume it stores the
 * result, sets the sign bit of label and calls doWork again with itself.
 */
package app.ocr;

import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessorWorker;

public final class AdvancedProcessorContinuation extends wp.c_2 {
        public int label;
        public Object result;
        public final AdvancedImageTextProcessorWorker this$0;
        public AdvancedProcessorContinuation(AdvancedImageTextProcessorWorker var1, wp.c_2 var2) {
            super(var2);
            this.this$0 = var1;
        }

        @Override
        public final Object invokeSuspend(Object var1) {
            this.result = var1;
            // Only the sign bit is added; the low bits of label stay as they were.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.doWork(this);
        }
    }
