// Stub: declarations only, kotlinx.coroutines' ThreadState (context, old values, elements, index)
// under its minified name, for app.dialogs.LambdaDispatcher's last kind (library code merged
// there); the app never reaches it.
package wq;

public final class w_2 {
    public kotlin.coroutines.CoroutineContext a;

    public Object[] b;

    public kotlinx.coroutines.ThreadContextElement<?>[] c;

    public int d;
}
