// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package com.yandex.div.internal.parser;

public interface ValueValidator {
    boolean isValid(Object value);
}
