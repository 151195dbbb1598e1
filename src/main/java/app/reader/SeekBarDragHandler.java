/*
 * Handles a pointer offset on the seek bar. It sets $isDragging, puts into the progress state the
 * p1.b_2.f value of the offset passed through v8.d_2.o with 0 and $maxWidth, and reports the
 * matching step to $onSeek.
 */
package app.reader;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SeekBarDragHandler implements Function1 {
   public final float $maxWidth;
   public final int $steps;
   public final Function1 $onSeek;
   public final x0.v0_2 $isDragging;
   public final MutableFloatState $progress;

   public SeekBarDragHandler(float maxWidth, int steps, Function1 onSeek, x0.v0_2 isDragging, MutableFloatState progress) {
      this.$maxWidth = maxWidth;
      this.$steps = steps;
      this.$onSeek = onSeek;
      this.$isDragging = isDragging;
      this.$progress = progress;
   }

   @Override
   public final Object invoke(Object value) {
      p1.b_2 offset = (p1.b_2) value;
      this.$isDragging.setValue(Boolean.TRUE);
      float maxWidth = this.$maxWidth;
      float position = v8.d_2.o(p1.b_2.f(offset.a_5), 0.0F, maxWidth);
      MutableFloatState progress = this.$progress;
      progress.setFloatValue(position);
      // Example: a width of 300, 11 steps and progress of 150 give 150/300 × 10 = 5 before
      // hq.a_2.N is applied. There are $steps positions, so the last one is numbered $steps - 1.
      Integer step = hq.a_2.N(progress.getFloatValue() / maxWidth * (this.$steps - 1));
      this.$onSeek.invoke(step);
      return Unit.INSTANCE;
   }
}
