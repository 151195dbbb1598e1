/*
 * Toggles zoom around a tapped point, in two variants chosen by mode. If the current scale is
 * above 1.05, it passes two AlphaPulseRunner tasks, one for the zoom state and one for the offset
 * state, to rq.a0_2.y. Otherwise it passes one AlphaPulseRunner for the zoom state and an
 * OffsetAnimationTask toward a bounded target offset. Mode 0 uses factor 2.0 and bound 3.0, while
 * any other mode uses 1.5 and 2.5 and reads the width through ReaderTransitionKt.getContainerSize.
 * create copies the captured states into a new task and stores the scope in scopeValue, which
 * invokeSuspend needs.
 */
package app.reader;

import app.animation.OffsetAnimationTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ZoomAnimationTask extends wp.i_2 implements Function2 {
   /**
    * This is set only by create. A task built directly from the constructor has a null scope until
    * create runs.
    */
   public Object scopeValue;
   public final x.d_2 zoomState;
   public final p1.b_2 gesture;
   public final x.d_2 offsetState;
   public final x0.v0_2 sizeState;
   public final int mode;

   public ZoomAnimationTask(x.d_2 zoomState, p1.b_2 gesture, x.d_2 offsetState, x0.v0_2 sizeState, up.d_2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.zoomState = zoomState;
      this.gesture = gesture;
      this.offsetState = offsetState;
      this.sizeState = sizeState;
   }

   @Override
   public final up.d_2 create(Object scope, up.d_2 completion) {
      // Any mode other than 0 produces a copy with mode 1.
      switch (this.mode) {
         case 0: {
            ZoomAnimationTask task = new ZoomAnimationTask(this.zoomState, this.gesture, this.offsetState, this.sizeState, completion, 0);
            task.scopeValue = scope;
            return task;
         }
         default: {
            ZoomAnimationTask task = new ZoomAnimationTask(this.zoomState, this.gesture, this.offsetState, this.sizeState, completion, 1);
            task.scopeValue = scope;
            return task;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.mode) {
         case 0: {
            ZoomAnimationTask task = (ZoomAnimationTask) this.create((CoroutineScope) scope, (up.d_2) completion);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
         default: {
            ZoomAnimationTask task = (ZoomAnimationTask) this.create((CoroutineScope) scope, (up.d_2) completion);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.mode) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) this.scopeValue;
            a2.d_2.L(result);
            float scale = ((Number) this.zoomState.d()).floatValue();
            // Already zoomed in: reset; otherwise zoom towards the tapped point
            if (scale > 1.05F) {
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.zoomState, null, 0), 3);
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.offsetState, null, 1), 3);
            } else {
               // a.a_2.c receives half the width (the upper 32 bits of the packed size) and half
               // the height (the lower 32 bits). p1.b_2.h combines that centre with the gesture
               // offset, and p1.b_2.j then applies the factor 2.0.
               long target = p1.b_2.j(2.0F,
                       p1.b_2.h(a.a_2.c((int) (ReaderComposables.getBoxSize(this.sizeState) >> 32) / 2.0F,
                       (int) (((d3.j_2) this.sizeState.getValue()).a & 0xffffffffL) / 2.0F), this.gesture.a_5));
               float width = (int) (((d3.j_2) this.sizeState.getValue()).a >> 32);
               // Here 3.0 - 1 leaves 2 extra sizes, so each side allows width × 2 / 2. For
               // example, a 1080-wide box lets x range from -1080 to 1080.
               float extra = 3.0F - 1;
               float maxX = width * extra / 2.0F;
               float maxY = (int) (((d3.j_2) this.sizeState.getValue()).a & 0xffffffffL) * extra / 2.0F;
               // Each coordinate of the target goes through v8.d_2.o with the range -maxX to maxX
               // or -maxY to maxY before the offset task receives it.
               long clamped = a.a_2.c(v8.d_2.o(p1.b_2.e(target), -maxX, maxX), v8.d_2.o(p1.b_2.f(target), -maxY, maxY));
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.zoomState, null, 2), 3);
               rq.a0_2.y(scope, null, null, new OffsetAnimationTask(this.offsetState, clamped, null, 1), 3);
            }

            return Unit.INSTANCE;
         }
         default: {
            CoroutineScope scope = (CoroutineScope) this.scopeValue;
            a2.d_2.L(result);
            float scale = ((Number) this.zoomState.d()).floatValue();
            // The threshold is the same as in mode 0, but this mode passes AlphaPulseRunner kinds
            // 3 and 4 instead of 0 and 1.
            if (scale > 1.05F) {
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.zoomState, null, 3), 3);
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.offsetState, null, 4), 3);
            } else {
               // The target formula is the same as in mode 0 but with factor 1.5. Here only the
               // width comes from ReaderTransitionKt.getContainerSize, while the height is read
               // from the state value.
               long target = p1.b_2.j(1.5F,
                       p1.b_2.h(a.a_2.c((int) (ReaderTransitionKt.getContainerSize(this.sizeState) >> 32) / 2.0F,
                       (int) (((d3.j_2) this.sizeState.getValue()).a & 0xffffffffL) / 2.0F), this.gesture.a_5));
               float width = (int) (((d3.j_2) this.sizeState.getValue()).a >> 32);
               // Here 2.5 - 1 = 1.5, so a 1000 by 1600 box allows x within ±750 and y within
               // ±1200.
               float extra = 2.5F - 1;
               float maxX = width * extra / 2.0F;
               float maxY = (int) (((d3.j_2) this.sizeState.getValue()).a & 0xffffffffL) * extra / 2.0F;
               long clamped = a.a_2.c(v8.d_2.o(p1.b_2.e(target), -maxX, maxX), v8.d_2.o(p1.b_2.f(target), -maxY, maxY));
               rq.a0_2.y(scope, null, null, new AlphaPulseRunner(this.zoomState, null, 5), 3);
               rq.a0_2.y(scope, null, null, new OffsetAnimationTask(this.offsetState, clamped, null, 2), 3);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
