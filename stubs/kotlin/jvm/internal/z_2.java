// Stub: declarations only, for app.comic.ChapterLoadTask (the two references its case 0 makes:
// Kotlin's Ref.ObjectRef under its minified name) and the library and ad cases of
// app.ads.coroutine.SuspendTaskLambda; nothing in the app constructs them.
package kotlin.jvm.internal;

public class z_2 {
    // For app.dispatch4.DispatchLambda, declarations only.
    public int b;
}
