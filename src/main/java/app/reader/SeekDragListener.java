/*
 * Drag handler for the seek bar. It adds each Float drag amount to the stored progress, passes the
 * sum through v8.d_2.o with 0 and $maxWidth, and reports the resulting step to $onChange. The
 * change argument is not read.
 */
package app.reader;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class SeekDragListener implements Function2 {
   public final float $maxWidth;
   public final int $steps;
   public final Function1 $onChange;
   public final MutableFloatState $progress;

   public SeekDragListener(float maxWidth, int steps, Function1 onChange, MutableFloatState progress) {
      this.$maxWidth = maxWidth;
      this.$steps = steps;
      this.$onChange = onChange;
      this.$progress = progress;
   }

   @Override
   public final Object invoke(Object change, Object dragAmount) {
      float delta = (Float) dragAmount;
      MutableFloatState progress = this.$progress;
      // Progress accumulates across calls, so the state must already hold the current position.
      // For example, 100 plus a delta of -30 gives 70.
      float position = progress.getFloatValue() + delta;
      float maxWidth = this.$maxWidth;
      progress.setFloatValue(v8.d_2.o(position, 0.0F, maxWidth));
      // The step mapping is the same as in SeekBarDragHandler: progress divided by the width,
      // times $steps - 1, then passed to hq.a_2.N.
      Integer step = hq.a_2.N(progress.getFloatValue() / maxWidth * (this.$steps - 1));
      this.$onChange.invoke(step);
      return Unit.INSTANCE;
   }
}
