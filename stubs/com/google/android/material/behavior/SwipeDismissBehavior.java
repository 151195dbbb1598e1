// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package com.google.android.material.behavior;

public abstract class SwipeDismissBehavior<V extends android.view.View> {
    public Listener listener;

    public native boolean canSwipeDismissView(android.view.View view);

    public native int getSwipeDirection();

    public interface Listener {
        void onDismiss(android.view.View view);
    }
}
