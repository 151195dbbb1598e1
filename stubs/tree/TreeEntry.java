// Stub: declarations only, for the library tree-node cases merged into
// app.media.picker.SwitchComparator (kinds 8, 9); the app never reaches them.
package tree;

public final class TreeEntry {
    public Object node;

    public Integer index;
}
