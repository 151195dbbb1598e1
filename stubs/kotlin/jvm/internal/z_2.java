// Stub: declarations only, for app.comic.ChapterLoadTask (a merged suspend lambda that nothing in
// the app constructs): the two references its case 0 makes (Kotlin's Ref.ObjectRef under its minified name).
package kotlin.jvm.internal;

public final class z_2 {
}
