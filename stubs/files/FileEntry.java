// Stub: declarations only, for the file-key cases merged into app.media.picker.SwitchComparator
// (kinds 6, 7); nothing in the app constructs that comparator with them.
package files;

public interface FileEntry {
    Comparable getSortKey();
}
