/*
 * Implements the image-request listener so that a successful load writes the drawable's
 * width-to-height ratio into the shared float state. Start, cancel and error do nothing, so in
 * those cases the state keeps whatever value it held before.
 */
package app.reader;

import androidx.compose.runtime.MutableFloatState;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class AspectRatioImageListener implements ImageRequest.Listener {
   public final MutableFloatState $aspectRatio;

   public AspectRatioImageListener(MutableFloatState aspectRatio) {
      this.$aspectRatio = aspectRatio;
   }

   @Override
   public final void onCancel(ImageRequest request) {
   }

   @Override
   public final void onError(ImageRequest request, ErrorResult result) {
   }

   @Override
   public final void onStart(ImageRequest request) {
   }

   @Override
   public final void onSuccess(ImageRequest request, SuccessResult result) {
      Drawable drawable = result.getDrawable();
      int width = drawable.getIntrinsicWidth();
      boolean hasSize = false;
      // Both intrinsic sizes must be positive. A drawable with no intrinsic size reports -1, and a
      // zero height would make the ratio infinite, so in either case the state is left untouched.
      if (width > 0 && drawable.getIntrinsicHeight() > 0) {
         hasSize = true;
      }

      if (hasSize) {
         // Example: an 800 by 1200 drawable gives 0.6667.
         float ratio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
         this.$aspectRatio.setFloatValue(ratio);
      }
   }
}
