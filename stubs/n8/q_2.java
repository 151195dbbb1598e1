// Stub: WorkManager under its minified name (mapped in stubs/mapping.txt).
package n8;

import android.content.Context;

public abstract class q_2 extends androidx.work.WorkManager {
    public static native q_2 e(Context context);
    public abstract androidx.work.Operation c(String tag);
}
