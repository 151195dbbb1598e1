// Stub: declarations only, for names that only BidMachine analytics internals copied into the project
// use (io.bidmachine.analytics.internal.reader.ReaderEvent); the app never reaches them.
package io.bidmachine.protobuf.sdk;

public final class Reader {
    public static native Builder newBuilder();

    public static final class Builder {
        public native Builder setName(String name);

        public native Builder addRecords(Record record);

        public native Builder setTimestamp(Object timestamp);

        public native Reader build();
    }

    public static final class Record {
        public static native Builder newBuilder();

        public static final class Builder {
            public native Builder setRule(Rule.Builder rule);

            public native Builder setRawData(com.explorestack.protobuf.BytesValue rawData);

            public native Builder setError(Error error);

            public native Record build();
        }
    }

    public static final class Rule {
        public static native Builder newBuilder();

        public static final class Builder {
            public native Builder setGeneralRule(GeneralRule rule);

            public native Builder setPurRule(PurRule rule);
        }

        public static final class GeneralRule {
            public static native Builder newBuilder();

            public static final class Builder {
                public native Builder setTag(Object tag);

                public native Builder setPath(Object path);

                public native GeneralRule build();
            }
        }

        public static final class PurRule {
            public static native Builder newBuilder();

            public static final class Builder {
                public native Builder setTag(Object tag);

                public native Builder setPath(Object path);

                public native Builder setShouldReport(Object shouldReport);

                public native Builder setQuery(Object query);

                public native PurRule build();
            }
        }
    }
}
