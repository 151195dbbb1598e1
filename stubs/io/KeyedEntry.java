// Stub: declarations only, for the keyed-entry case merged into app.media.picker.SwitchComparator
// (its default kind); nothing in the app constructs that comparator with it.
package io;

public final class KeyedEntry {
    public Comparable key;
}
