// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package io;

public abstract class AnimationParams {
    public java.util.Map<EventType, Group> animations;

    public abstract static class Group {
        public AnimationType type;
        public Direction direction;
    }
}
