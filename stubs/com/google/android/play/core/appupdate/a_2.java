// Stub: com.google.android.play.core.appupdate.a_2 is Play's in-app update manager
// (AppUpdateManager) as update.UpdateManager holds it; b is startUpdateFlow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public interface a_2 extends AppUpdateManager {
    Task<Integer> b(AppUpdateInfo info, Activity activity, AppUpdateOptions options);
}
