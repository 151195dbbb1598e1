// Stub: declarations only, for a name that only app.dispatch5.DispatchRunnable uses (R8-merged
// runnables of emoji2, Material, Media3, DivKit, Yandex and InMobi); the app never reaches it.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout extends android.widget.FrameLayout {
    public ViewPagerFixedSizeLayout(android.content.Context context) {
        super(context);
    }
}
