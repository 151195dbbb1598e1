// Stub: declarations only, for the ad SDK's VAST media-picker case merged into
// app.media.picker.SwitchComparator (kind 0); the app never reaches it.
package model;

public interface ValueMap {
    int getInt(String key);
}
