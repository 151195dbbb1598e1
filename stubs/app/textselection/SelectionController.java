// Stub: declarations only, for a name that only app.holder2.TaggedHolder uses (an R8-merged holder
// of SDK and library listeners: Media3 codec, emoji2, Material swipe, Firebase, ad caches); the app never reaches it.
package app.textselection;

public abstract class SelectionController {
    public native void setHandleState(app.handles.HandleMode mode);

    public static native Object computeSelection(SelectionController controller, app.textfield.FieldValue value, long offset,
            boolean isStartHandle, boolean previous, app.adjust.AdjustmentMode adjustment, boolean touch);
}
