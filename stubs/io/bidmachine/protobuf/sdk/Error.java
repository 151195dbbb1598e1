// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.protobuf.sdk;

public final class Error {
    public static native Builder newBuilder();

    public static final class Builder {
        public native Builder setName(String name);

        public native Builder setError(Data error);

        public native Error build();
    }

    public static final class Data {
        public static native Builder newBuilder();

        public static final class Builder {
            public native Builder setCode(int code);

            public native Builder setDescription(String description);

            public native Data build();
        }
    }
}
