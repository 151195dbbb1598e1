/*
 * Adapts Android's PixelCopy finish callback to a CopyCallback and holds the destination bitmap so
 * it can be handed on.
 */
package pixelcopy;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CopyCallback owner;
    public final Bitmap bitmap;

    public PixelCopyListener(CopyCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override public final void onPixelCopyFinished(int copyResult) {
        // Any result other than SUCCESS, whatever the error code, goes to onCopyFailed, and the
        // bitmap is not passed on.
        if (copyResult == PixelCopy.SUCCESS) {
            owner.onCopySucceeded(bitmap);
        } else {
            owner.onCopyFailed();
        }
    }
}
