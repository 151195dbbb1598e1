/*
 * Holds a suspended doWork call of ColorizerWorker; resuming stores the result, sets the sign bit
 * of label and calls doWork with itself.
 */
package app.ocr;

import com.eldetia.komxreader.core.ai.ColorizerWorker;

public final class ColorizerWorkContinuation extends wp.c_2 {
        public int label;
        public Object result;
        public final ColorizerWorker this$0;
        public ColorizerWorkContinuation(ColorizerWorker var1, wp.c_2 var2) {
            super(var2);
            this.this$0 = var1;
        }

        @Override
        public final Object invokeSuspend(Object var1) {
            this.result = var1;
            // Only the sign bit is added; the low bits of label are kept.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.doWork(this);
        }
    }
