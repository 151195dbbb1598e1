/*
 * Moves the slider's progress to the position of a page index, and skips the update while isBusy
 * is true. create builds a fresh copy bound to the new completion, and invoke runs that copy once
 * with Unit.
 */
package app.reader;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SliderValueUpdater extends wp.i_2 implements Function2 {
   public final int index;
   public final int count;
   /**
    * fraction is the full progress length that the last index maps to.
    */
   public final float fraction;
   public final x0.v0_2 isBusy;
   public final MutableFloatState progressState;

   public SliderValueUpdater(
      int index, int count, float fraction, x0.v0_2 isBusy, MutableFloatState progressState, up.d_2 completion
   ) {
      super(2, completion);
      this.index = index;
      this.count = count;
      this.fraction = fraction;
      this.isBusy = isBusy;
      this.progressState = progressState;
   }

   @Override
   public final up.d_2 create(Object scope, up.d_2 completion) {
      return new SliderValueUpdater(this.index, this.count, this.fraction, this.isBusy, this.progressState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SliderValueUpdater task = (SliderValueUpdater) this.create((CoroutineScope) scope, (up.d_2) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a2.d_2.L(result);
      // Follow the current page only while the user isn't dragging
      if (!(Boolean) this.isBusy.getValue()) {
         // Index 4 of count 9 with fraction 200 gives 4/8 × 200 = 100. A count of 1 has a single
         // page, so the position stays at 0.
         float position = this.count == 1 ? 0f : (float) this.index / (this.count - 1) * this.fraction;
         this.progressState.setFloatValue(position);
      }

      return Unit.INSTANCE;
   }
}
