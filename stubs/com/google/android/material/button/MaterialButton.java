// Stub: declarations only, for Material's toggle-button order merged into
// app.media.picker.SwitchComparator (kind 11); Material is not a dependency and the app never
// reaches it.
package com.google.android.material.button;

public abstract class MaterialButton extends android.widget.Button {
    public boolean p;

    public MaterialButton(android.content.Context context) {
        super(context);
    }
}
