// Stub: WorkManager under the name ReaderViewModel gives it (mapped in stubs/mapping.txt).
package app.database;

import android.content.Context;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public abstract class WorkManagerHolder extends WorkManager {
    public static WorkManagerHolder get(Context context) { return null; }
    public abstract Flow<List<WorkInfo>> observeWorkInfos(String tag);
}
