// Stub: declarations only, for a name that only app.holder3.TaggedHolder uses (an R8-merged holder
// of ad SDK, Media3, Firebase, serialization and font callbacks); the app never reaches it.
package presenter;

public class AdPresenter {
    public java.util.concurrent.atomic.AtomicBoolean visible;
    public ref.UnitRef unitRef;
    public java.util.Queue<Object> pendingQueue;
    public Object scope;

    public native void finish();

    public native void advance();

    public native void handleEvent(io.AdEvent event);
}
