// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package io.appmetrica.analytics.impl;

public final class Pd {
    public static native el_2 a(E0 source);

    public static native el_2 b(E0 source);
}
