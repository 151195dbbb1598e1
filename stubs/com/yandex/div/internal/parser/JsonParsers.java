// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package com.yandex.div.internal.parser;

public class JsonParsers {
    public static native Object b(Object value);

    public static native boolean a(String value);

    public static native boolean c(java.util.List list);

    public static native boolean d(Object value);
}
