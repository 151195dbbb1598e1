// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
