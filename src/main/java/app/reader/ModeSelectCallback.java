/*
 * A zero-argument callback that passes one fixed reader option to $onSelect, chosen by the kind
 * given at construction. Kinds 0 and 1 pick a reading mode, 2 and 3 pick a direction, and 4 picks
 * fit-screen scaling.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeSelectCallback implements Function0 {
   public final int kind;
   public final Function1 $onSelect;

   public ModeSelectCallback(Function1 onSelect, int kind) {
      this.kind = kind;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.$onSelect.invoke(ReadingMode.HORIZONTAL);
            break;
         case 1:
            this.$onSelect.invoke(ReadingMode.WEBTOON);
            break;
         case 2:
            this.$onSelect.invoke(ReadingDirection.LTR);
            break;
         case 3:
            this.$onSelect.invoke(ReadingDirection.RTL);
            break;
         case 4:
            this.$onSelect.invoke(ScaleType.FIT_SCREEN);
            break;
         // Any kind outside 0 to 4, negatives included, falls through to fit-width scaling.
         default:
            this.$onSelect.invoke(ScaleType.FIT_WIDTH);
            break;
      }

      return Unit.INSTANCE;
   }
}
