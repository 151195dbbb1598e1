// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper); the app never reaches them.
package com.explorestack.protobuf.adcom;

public final class Ad {
    public static final class Display {
        public static final class Native {
            public static final class Asset {
                public static final class LabelAsset {
                    public NativeAssetPosition pos;
                    public String content;
                    public int w;
                    public int h;
                }
            }
        }
    }
}
