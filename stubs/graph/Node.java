// Stub: declarations only, for the library tree-node case merged into
// app.media.picker.SwitchComparator (kind 8); the app never reaches it.
package graph;

public final class Node {
    public static java.util.Comparator<Object> ORDER;
}
