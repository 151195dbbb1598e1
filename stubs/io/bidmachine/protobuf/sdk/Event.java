// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.protobuf.sdk;

public final class Event {
    public static native Builder newBuilder();

    public native byte[] toByteArray();

    public static final class Builder {
        public native Builder setReader(Reader reader);

        public native Builder setExtrasPrivate(com.explorestack.protobuf.Struct extras);

        public native Event build();
    }
}
