// Stub: update.UpdateCallback is Kotlin's Function1 (mapped in stubs/mapping.txt) as
// app.callbacks.MultiRoleDispatcher's default onSuccess calls it: the update check's answer,
// com.appodeal.ads.adapters.applovin_max.ext.DispatchLambda's last kind.
package update;

public interface UpdateCallback {
    Object invoke(Object value);
}
