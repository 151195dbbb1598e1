// Stub: an invented name for WorkManager (mapped in stubs/mapping.txt).
package background;

import android.content.Context;

public abstract class WorkManagerHolder extends androidx.work.WorkManager {
    public static native WorkManagerHolder getInstance(Context context);
    public abstract kotlinx.coroutines.flow.Flow<java.util.List<androidx.work.WorkInfo>> getUniqueWorkFlow(String uniqueWorkName);
}
