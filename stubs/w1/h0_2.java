// Stub: declarations only, for app.reader.ui.ScreenContentLambda (which nothing constructs): the
// path fill type it reads before building an icon.
package w1;

public final class h0_2 {
    public static int a;
}
