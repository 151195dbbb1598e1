// Stub: minified name of kotlin's StringsKt (mapped in stubs/mapping.txt).
package oq;

public final class l {
    public static native boolean l0(CharSequence text, CharSequence other, boolean ignoreCase);

    public static native CharSequence W0(CharSequence text);

    // For app.dispatch.DispatchLambda, declarations only.
    public static native boolean w0(CharSequence text);
}
