// Stub: declarations only, for app.comic.ChapterLoadTask (a merged suspend lambda that nothing in
// the app constructs): the limiter its case 0 makes (a semaphore of 4 permits).
package zq;

public final class j_2 {
    public static native Object a(int permits);
}
