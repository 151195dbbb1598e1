/*
 * Receives the outcome of a pixel copy: the filled bitmap on success, or a bare failure signal.
 */
package pixelcopy;

import android.graphics.Bitmap;

public interface CopyCallback {

    void onCopySucceeded(Bitmap result);

    void onCopyFailed();
}
