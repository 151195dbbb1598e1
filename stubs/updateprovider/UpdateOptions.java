// Stub: updateprovider.UpdateOptions is Play's AppUpdateInfo under the name update.UpdateManager
// uses for it.
package updateprovider;

public abstract class UpdateOptions {
}
