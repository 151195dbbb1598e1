/*
 * Implements ImageOutput with callbacks that do nothing, so delivered bitmaps and the other
 * notification are discarded.
 */
package app.media.image;

import android.graphics.Bitmap;

import io.bidmachine.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {


    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
        // Do nothing.
    }

    @Override
    public final void a() {
        // Do nothing.
    }

}
