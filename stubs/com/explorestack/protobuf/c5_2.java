// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.calretia.AdMediaHelper, app.util.MediaHelper, app.coroutine.VisibilityCheckJob);
// the app never reaches them. Two merged classes implement it with different members: the
// defaults let each override only its own.
package com.explorestack.protobuf;

public interface c5_2 {
    default void i() {
        throw new UnsupportedOperationException("declaration only");
    }
}
