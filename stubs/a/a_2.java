// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it. The fields c and e are the caches of two material icons the
// settings screen builds (Favorite, Storage), which the minifier placed here.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector c;
    public static ImageVector e;

    public static native long c(float x, float y);

    public static native app.core.PageImage b0(mq.c_2 type);

    // K: app.comic.EmitRouter's case 1.
    public static native boolean K(long packed);
    // m: SuspendTaskLambda cases 1 and 15.
    public static native Object m(Object pointerScope, Object block);

    // m: app.task.SuspendTask's kind 6.
    public static native Object m(androidx.compose.ui.input.pointer.PointerInputScope scope, Object block);
}
