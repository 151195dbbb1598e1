// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.animation;

public interface AnimatorFactory {
    ViewAnimationState createShowAnimator(android.view.View view, io.EventType eventType);

    ViewAnimationState createHideAnimator(android.view.View view, io.EventType eventType);
}
