// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static native void f(com.applovin.impl.sdk.k sdk, android.graphics.Bitmap bitmap, android.widget.ImageView view);
}
