// Bridge: the AppUpdateOptions that update.UpdateManager.startUpdateFlow builds for an update type
// (Play's AppUpdateOptions.newBuilder(type).build() inlined there: its AutoValue class, asset-pack
// deletion left false).
package updateprovider;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class ActivityResultStarter extends AppUpdateOptions {
    private final int appUpdateType;

    public ActivityResultStarter(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    @Override
    public int appUpdateType() {
        return appUpdateType;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return false;
    }
}
