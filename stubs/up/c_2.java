// Stub: declarations only, kotlin's CombinedContext under its minified name, for
// app.dialogs.LambdaDispatcher's kind 3 (a coroutine context fold, library code merged there);
// the app never reaches it.
package up;

public final class c_2 {
    public c_2(Object first, Object second) {
    }
}
