// Bridge: WorkManager's Data.Builder as app.ocr.ProgressReporter's inlined workDataOf calls it
// (A puts a value under its key, k builds); not mapped.
package io;

import androidx.work.Data;

public class s0_2 {
    private final Data.Builder builder = new Data.Builder();

    public s0_2(int kind) {
    }

    public void A(Object value, String key) {
        builder.put(key, value);
    }

    public Data k() {
        return builder.build();
    }

    public native void F(float x, float y, Object pivot);
    // For app.dispatch4.DispatchLambda, declarations only.
    public Object c;
    public native void H(float dx, float dy);
}
