// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package a;

public final class a_2 {
    public static native long c(float x, float y);

    public static native app.core.PageImage b0(mq.c_2 type);
}
