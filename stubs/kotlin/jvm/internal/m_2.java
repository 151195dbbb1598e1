// Stub: declarations only, for a name that only Compose view interop internals copied into the
// project use (app.ui.interop.ViewFactoryAction); the app never reaches it.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
