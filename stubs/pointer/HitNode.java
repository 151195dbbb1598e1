// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package pointer;

public final class HitNode {
    public java.util.List<Object> pointerIds;
    public androidx.compose.ui.Modifier.Node modifierNode;

    public native boolean dispatchEvent(changes.PointerChanges changes, layout.LayoutPosition position, input.PointerEventData event, boolean override);

    public native void cancel();

    public native void cleanUp();
}
