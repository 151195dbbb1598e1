// Stub: another minified name of kotlin's StringsKt (mapped in stubs/mapping.txt): i0 is
// startsWith(prefix, ignoreCase), as the address bar's rule (FlowValueAction) calls it.
package oq;

public final class s_2 {
    public static native boolean i0(String text, String prefix, boolean ignoreCase);

    // a0 is contains(other, ignoreCase) (branch ocrsetup).
    public static native boolean a0(CharSequence text, CharSequence other, boolean ignoreCase);

    // j0 is toIntOrNull (branch p-reader).
    public static native Integer j0(String text);
}
