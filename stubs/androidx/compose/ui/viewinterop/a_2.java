// Stub: declarations only, for a name that only Compose view interop internals copied into the
// project use (app.ui.interop.ViewPropertySetter); the app never reaches it.
package androidx.compose.ui.viewinterop;

public final class a_2 {
    public static native Holder b(node.LayoutNode layoutNode);

    public abstract static class Holder extends android.view.View {
        public Holder(android.content.Context context) {
            super(context);
        }

        public abstract void setUpdateBlock(kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> block);

        public abstract void setReleaseBlock(kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> block);

        public abstract void setModifier(ui.Modifier modifier);

        public abstract void setDensity(unit.Density density);

        public abstract void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner);

        public abstract void setSavedStateRegistryOwner(savedstate.SavedStateRegistryOwner owner);
    }
}
