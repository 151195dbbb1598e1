// Stub: declarations only, for kotlinx.coroutines' mutex as app.nav.ComposeLambda's kinds 7 and 8
// unlock it (i its owner field updater, b unlock); nothing in the app constructs that lambda.
package zq;

public class c_2 {
    public static java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Object, Object> i;

    public native void b(Object owner);
}
