/*
 * Turns a tap position into either a page change or a UI toggle. A page can turn only when
 * $isZoomed is true, the current scale from the shared delegate is at most 1.01, and the box has a
 * positive width. In every other case $onToggleUi runs.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DragEndHandler implements Function1 {
   public final x.d_2 $currentScale$delegate;
   public final boolean $isZoomed;
   public final boolean $isHorizontal;
   public final Function1 $onPageChange;
   public final Function0 $onToggleUi;
   public final x0.v0_2 $boxSize;

   public DragEndHandler(x.d_2 currentScale, boolean isZoomed, boolean isHorizontal, Function1 onPageChange, Function0 onToggleUi, x0.v0_2 boxSize) {
      this.$currentScale$delegate = currentScale;
      this.$isZoomed = isZoomed;
      this.$isHorizontal = isHorizontal;
      this.$onPageChange = onPageChange;
      this.$onToggleUi = onToggleUi;
      this.$boxSize = boxSize;
   }

   @Override
   public final Object invoke(Object value) {
      p1.b_2 tapOffset = (p1.b_2) value;
      float scale = ((Number) this.$currentScale$delegate.d()).floatValue();
      boolean zoomedIn = false;
      // Scales up to 1.01 still count as not zoomed, so a scale a hair above 1 does not block page
      // turns.
      if (scale > 1.01F) {
         zoomedIn = true;
      }

      Function0 onToggleUi = this.$onToggleUi;
      if (this.$isZoomed && !zoomedIn) {
         // The width comes from the upper 32 bits of the packed box size. Checking it first keeps
         // the fraction below from dividing by zero.
         if ((int) (ReaderComposables.getBoxSize(this.$boxSize) >> 32) > 0) {
            // Taps on the outer thirds turn the page, the middle toggles the UI
            float fraction = p1.b_2.e(tapOffset.a_5) / (int) (((d3.j_2) this.$boxSize.getValue()).a >> 32);
            // Example: with a width of 1000, a value of 200 from the tap offset gives 0.2. That
            // sends -1 when $isHorizontal is false and +1 when it is true. A value of 800 gives
            // 0.8 and sends the opposite sign.
            if (fraction < 0.33F) {
               this.$onPageChange.invoke(!this.$isHorizontal ? -1 : 1);
            } else if (fraction > 0.67F) {
               this.$onPageChange.invoke(this.$isHorizontal ? -1 : 1);
            } else {
               onToggleUi.invoke();
            }
         } else {
            onToggleUi.invoke();
         }
      } else {
         onToggleUi.invoke();
      }

      return Unit.INSTANCE;
   }
}
