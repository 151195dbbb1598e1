// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package com.explorestack.protobuf;

public final class Struct {
}
