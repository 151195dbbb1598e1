// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.yandex.div.internal.parser;

public class JsonParsers {
    public static native Object b(Object value);
}
