// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package io.bidmachine.protobuf.sdk;

public abstract class MetricRequirement {
    public native MetricCase getMetricCase();

    public enum MetricCase {
    }
}
