/*
 * Output buffer that holds one decoded Bitmap and, when released, returns itself to the
 * ImageDecoder that created it.
 */
package app.media.image;

import android.graphics.Bitmap;

public final class BitmapBuffer extends buffer.OutputBuffer {
    public final ImageDecoder owner;
    public Bitmap bitmap;
    public BitmapBuffer(ImageDecoder owner) {
        super(4);
        this.owner = owner;
    }


    @Override
    public final void clear() {
        // The buffer is reused, so every per-frame field is reset to keep an earlier frame's
        // bitmap or timestamp from leaking into the next one.
        this.bitmap = null;
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
    }

    @Override
    public final void release() {
        this.owner.releaseOutputBuffer(this);
    }

}
