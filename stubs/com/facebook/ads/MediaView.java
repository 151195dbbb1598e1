// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.tasks.RunnableTask); the app never reaches them.
package com.facebook.ads;

public class MediaView extends android.widget.RelativeLayout {
    public Object mAdComponentViewApi;
    public com.facebook.ads.internal.api.MediaViewApi mMediaViewApi;
    public com.facebook.ads.internal.api.AdViewConstructorParams mConstructorParams;

    public MediaView(android.content.Context context) {
        super(context);
    }

    public native void attachAdComponentViewApi(com.facebook.ads.internal.api.MediaViewApi api);
}
