/*
 * A single-argument callback with behaviour chosen by kind. Kinds 0 and 1 pass a ZoomAnimationTask
 * of the same mode, built for the tapped position, to rq.a0_2.y along with the stored scope. Any
 * other kind, which the first constructor sets to 2, handles the notification permission result.
 * The generic fields first, second, third and state hold different objects depending on the kind,
 * so each branch casts them back to the types its constructor stored.
 */
package app.reader;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.MangaDetailViewModel;

public final class PermissionResultHandler implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final x0.v0_2 state;
   public final Object third;

   public PermissionResultHandler(MangaDetailViewModel viewModel, Activity activity, x0.v0_2 showExplainDialog, x0.v0_2 showDeniedDialog) {
      this.kind = 2;
      this.first = viewModel;
      this.second = activity;
      this.state = showExplainDialog;
      this.third = showDeniedDialog;
   }

   /**
    * In this constructor, state takes the box size and third takes the offset, which is the
    * reverse of their parameter order.
    */
   public PermissionResultHandler(wq.c_2 scope, x.d_2 scale, x.d_2 offset, x0.v0_2 boxSize, int kind) {
      this.kind = kind;
      this.first = scope;
      this.second = scale;
      this.third = offset;
      this.state = boxSize;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
            x.d_2 scale = (x.d_2) this.second;
            x.d_2 offset = (x.d_2) this.third;
            p1.b_2 tapPosition = (p1.b_2) value;
            rq.a0_2.y(scope, null, null, new ZoomAnimationTask(scale, tapPosition, offset, this.state, null, 0), 3);
            break;
         }
         case 1: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
            x.d_2 scale = (x.d_2) this.second;
            x.d_2 offset = (x.d_2) this.third;
            p1.b_2 tapPosition = (p1.b_2) value;
            rq.a0_2.y(scope, null, null, new ZoomAnimationTask(scale, tapPosition, offset, this.state, null, 1), 3);
            break;
         }
         default: {
            MangaDetailViewModel viewModel = (MangaDetailViewModel) this.first;
            Activity activity = (Activity) this.second;
            x0.v0_2 showDeniedDialog = (x0.v0_2) this.third;
            // When permission is granted, colourization starts at once.
            if ((Boolean) value) {
               viewModel.startColorize();
            } else if (activity != null
                    ? !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS") : false) {
               // Permission was denied for good; show the explanation dialogs
               Boolean shown = Boolean.TRUE;
               this.state.setValue(shown);
               showDeniedDialog.setValue(shown);
            }
            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
