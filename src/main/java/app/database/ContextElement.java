/*
 * A context element carrying one up.f_2 value; every instance reports the shared static KEY, so
 * lookups by that key find it. fold applies the operation once to itself, while get, minusKey and
 * plus hand off to ed.b_2 helpers.
 */
package app.database;

/**
 * Context element holding an {@code up.f_2} value under {@link #KEY}.
 */
public final class ContextElement implements up.g_2 {
    public final up.f_2 element;

    public static final ContextKey KEY = new ContextKey();

    public ContextElement(up.f_2 element) {
        this.element = element;
    }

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
