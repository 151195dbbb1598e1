// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use; the app never reaches them.
package com.ironsource;

public final class StringTransformer {
    public static native String appendToString(StringBuilder builder, String suffix);

    public static native String concatToString(String prefix, String tag, StringBuilder builder);
}
