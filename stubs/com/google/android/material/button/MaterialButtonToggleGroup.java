// Stub: declarations only, for Material's toggle-button order merged into
// app.media.picker.SwitchComparator (kind 11); Material is not a dependency and the app never
// reaches it.
package com.google.android.material.button;

public abstract class MaterialButtonToggleGroup extends android.widget.LinearLayout {
    public MaterialButtonToggleGroup(android.content.Context context) {
        super(context);
    }
}
