// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package scheduling;

public interface UploadScheduler {
    void schedule(transport.DeliveryContext context, int attempt, boolean force);
}
