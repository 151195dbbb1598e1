// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.callbacks.MultiRoleDispatcher); the app never reaches them.
package com.inmobi.media;

public final class B1 {
    public static native void a(sorting.ItemComparator comparator, Object result);
}
