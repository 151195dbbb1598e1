// Stub: declarations only, for a name that only Compose view interop internals copied into the
// project use (app.ui.interop.ViewFactoryAction); the app never reaches it.
package app.ui.interop;

public class ExplorerScreen {
    public Object layoutNode;

    public ExplorerScreen(android.content.Context context, kotlin.jvm.functions.Function1<Object, kotlin.Unit> factory,
            runtime.ParentComposition parent, saveable.StateRegistry registry, int index, node.Owner owner) {
    }
}
