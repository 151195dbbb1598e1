// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package com.google.android.material.textfield;

public class TextInputLayout extends android.widget.LinearLayout {
    public android.widget.FrameLayout e;
    public EndIconLayout d;

    public TextInputLayout(android.content.Context context) {
        super(context);
    }
}
