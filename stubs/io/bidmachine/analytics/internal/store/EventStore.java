// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.di); the app never reaches them.
package io.bidmachine.analytics.internal.store;

public interface EventStore {
}
