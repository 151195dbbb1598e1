// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.inmobi.media;

public final class d_2 {
    public static native Object b(kotlin.jvm.functions.Function0 action);
}
