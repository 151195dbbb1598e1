// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package config;

public class TransportConfig {
    public int readTimeout;
    public ads.bridge2.AdEventRelay relay;
}
