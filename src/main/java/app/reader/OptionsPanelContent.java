/*
 * Renders the reader settings panel by forwarding eighteen stored values and their change
 * callbacks to ReaderOptions.readingSettings, along with the composer. Each setting is stored as a
 * value paired with the Function1 that receives its new value. The pairs are passed on in the same
 * order in which they were stored.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsPanelContent implements Function2 {
   public final ReadingMode mode;
   public final Function1 onMode;
   public final ReadingDirection direction;
   public final Function1 onDirection;
   public final ScaleType scale;
   public final Function1 onScale;
   /**
    * The boxed Boolean and Integer settings are passed through as they are, and nothing here
    * checks them for null.
    */
   public final Boolean enabled;
   public final Function1 onEnabled;
   public final Boolean keepScreenOn;
   public final Function1 onKeepScreenOn;
   public final Boolean showPageNumber;
   public final Function1 onShowPageNumber;
   public final Boolean showHint;
   public final Function1 onShowHint;
   public final Boolean autoHide;
   public final Function1 onAutoHide;
   public final Integer padding;
   public final Function1 onPadding;

   public OptionsPanelContent(
      ReadingMode mode,
      Function1 onMode,
      ReadingDirection direction,
      Function1 onDirection,
      ScaleType scale,
      Function1 onScale,
      Boolean enabled,
      Function1 onEnabled,
      Boolean keepScreenOn,
      Function1 onKeepScreenOn,
      Boolean showPageNumber,
      Function1 onShowPageNumber,
      Boolean showHint,
      Function1 onShowHint,
      Boolean autoHide,
      Function1 onAutoHide,
      Integer padding,
      Function1 onPadding,
      int flags
   ) {
      this.mode = mode;
      this.onMode = onMode;
      this.direction = direction;
      this.onDirection = onDirection;
      this.scale = scale;
      this.onScale = onScale;
      this.enabled = enabled;
      this.onEnabled = onEnabled;
      this.keepScreenOn = keepScreenOn;
      this.onKeepScreenOn = onKeepScreenOn;
      this.showPageNumber = showPageNumber;
      this.onShowPageNumber = onShowPageNumber;
      this.showHint = showHint;
      this.onShowHint = onShowHint;
      this.autoHide = autoHide;
      this.onAutoHide = onAutoHide;
      this.padding = padding;
      this.onPadding = onPadding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = x0.d_2.V(1);

      // The argument order must match the readingSettings parameter list exactly, because each
      // value is immediately followed by its own callback. Swapping two pairs of the same type,
      // such as two Boolean settings, would still compile but would wire a switch to the wrong
      // handler.
      ReaderOptions.readingSettings(
         this.mode,
         this.onMode,
         this.direction,
         this.onDirection,
         this.scale,
         this.onScale,
         this.enabled,
         this.onEnabled,
         this.keepScreenOn,
         this.onKeepScreenOn,
         this.showPageNumber,
         this.onShowPageNumber,
         this.showHint,
         this.onShowHint,
         this.autoHide,
         this.onAutoHide,
         this.padding,
         this.onPadding,
         composer,
         changed, 0
      );

      return Unit.INSTANCE;
   }
}
