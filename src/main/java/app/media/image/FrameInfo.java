/*
 * Pairs a frame index and a timestamp with a bitmap that can be set after construction.
 */
package app.media.image;

import android.graphics.Bitmap;

public final class FrameInfo {
    public final int index;
    public Bitmap bitmap;
    public final long timeUs;
    public FrameInfo(int index, long timeUs) {
        this.index = index;
        this.timeUs = timeUs;
    }

}
