// Stub: updateprovider.UpdateOptions is Play's AppUpdateInfo under the name update.UpdateManager
// uses for it.
package updateprovider;

public abstract class UpdateOptions {
    // The answer's fields as com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda reads them
    // (branch q4): getUpdateAvailability is updateAvailability (mapped).
    public abstract int getUpdateAvailability();
    public abstract boolean isUpdateTypeAllowed(int type);
}
