// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.mraid.MraidEventAdapter); the app never reaches them.
package container;

public class ModalContainer extends android.widget.FrameLayout {
    public ModalContainer(android.content.Context context) {
        super(context);
    }

    public native void setCloseClickListener(Object listener);
}
