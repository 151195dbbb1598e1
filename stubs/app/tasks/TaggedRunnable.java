// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.tasks;

public final class TaggedRunnable implements Runnable {
    public TaggedRunnable(int tag, Object first, Object second) {
    }

    public native void run();
}
