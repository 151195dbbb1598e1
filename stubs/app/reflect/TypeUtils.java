// Stub: declarations only, for the helpers of Gson's $Gson$Types that its copied type classes
// (app.reflect) call; the app never reaches them.
package app.reflect;

import java.lang.reflect.Type;

public final class TypeUtils {
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    public static native Type canonicalize(Type type);

    public static native boolean equalsType(Type a, Type b);

    public static native String typeToString(Type type);

    public static native void checkArgument(boolean condition);

    public static native void checkNotPrimitive(Type type);
}
