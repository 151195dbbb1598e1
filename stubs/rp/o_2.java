// Stub: minified name of a part of kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package rp;

public final class o_2 {
    public static native <T> int L0(Iterable<? extends T> iterable, int defaultSize);
}
