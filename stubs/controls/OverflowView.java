// Stub: declarations only, for names that only app.callbacks.ClickDispatcher uses (ad SDKs' and a
// media player's click listeners that R8 merged; nothing in the app constructs it).
package controls;

public class OverflowView {
    public android.animation.Animator showAnim;
    public android.animation.Animator hideAnim;
    public native void update();
}
