// Stand-in: the holder of Play's in-app update component, as AppUpdateManagerFactory.create
// (inlined in update.UpdateManager) keeps it: one component for the process.
package updateprovider;

public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
