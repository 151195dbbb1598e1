// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package transfer;

public final class TransportResponse {
    public TransportResponse(int code, java.net.URL redirect, long nextRequestMillis) {
    }
}
