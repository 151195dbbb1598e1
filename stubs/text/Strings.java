// Stub: an invented name for kotlin's StringsKt (mapped in stubs/mapping.txt).
package text;

public final class Strings {
    public static native boolean isBlank(CharSequence text);

    public static native CharSequence trim(CharSequence text);
}
