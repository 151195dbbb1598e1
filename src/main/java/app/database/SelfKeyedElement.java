/*
 * A context element that serves as its own key: getKey returns the single static KEY instance, so
 * a lookup with KEY matches it. fold runs the operation once on itself; get, minusKey and plus go
 * to ed.b_2.
 */
package app.database;

/**
 * Context element that is its own key; {@link #KEY} is the single instance.
 */
public final class SelfKeyedElement implements up.g_2, up.h_2 {

    public static final SelfKeyedElement KEY = new SelfKeyedElement();

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public up.g_2 get(up.h_2 key) {
        return ed.b_2.l(this, key);
    }

    @Override
    public up.h_2 getKey() {
        return KEY;
    }

    @Override
    public up.i_2 minusKey(up.h_2 key) {
        return ed.b_2.z(this, key);
    }

    @Override
    public up.i_2 plus(up.i_2 context) {
        return ed.b_2.D(this, context);
    }
}
