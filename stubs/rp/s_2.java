// Stub: minified name of a part of kotlin's CollectionsKt (mapped in stubs/mapping.txt).
package rp;

public final class s_2 {
    public static native <T> boolean T0(java.util.List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate);
}
