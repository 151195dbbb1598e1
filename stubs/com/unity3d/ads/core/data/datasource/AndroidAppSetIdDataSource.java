// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge.ListenerAdapter); the app never reaches them.
package com.unity3d.ads.core.data.datasource;

public final class AndroidAppSetIdDataSource {
    public static native void a(Object info, kotlin.jvm.functions.Function1<Object, Object> continuation);
}
