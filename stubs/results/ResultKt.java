// Stub: an invented name for kotlin's ResultKt (mapped in stubs/mapping.txt).
package results;

public final class ResultKt {
    public static native void throwOnFailure(Object result);
}
