// Stand-in: Play's in-app update component (AppUpdateManagerFactory.create, inlined in
// update.UpdateManager). Play's update service is not rebuilt: its provider gives the client
// library's own FakeAppUpdateManager, which answers that no update is available unless a test's
// own call (setUpdateAvailable) says otherwise.
package updateprovider;

import appcontext.ContextModule;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public final class UpdateComponent {
    public final Provider provider;

    public UpdateComponent(ContextModule module) {
        provider = new Provider(new FakeAppUpdateManager(module.context));
    }

    public static final class Provider {
        private final FakeAppUpdateManager manager;

        Provider(FakeAppUpdateManager manager) {
            this.manager = manager;
        }

        public Object zza() {
            return manager;
        }
    }
}
