// Stub: declarations only, kotlin's compareValues under an invented name, for
// app.media.picker.SwitchComparator, which nothing in the app constructs.
package sorting;

public final class Comparisons {
    public static native int compareValues(Comparable a, Comparable b);
}
