// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.di); the app never reaches them.
package telemetry;

public interface Telemetry {
}
