/*
 * Draws one toggle row by handing its stored title, subtitle, enabled flag and click callback to
 * ReaderOptions.toggleSetting, together with the composer.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsPanelWrapper implements Function2 {
   public final String title;
   public final String subtitle;
   public final boolean enabled;
   public final Function1 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   public OptionsPanelWrapper(String title, String subtitle, boolean enabled, Function1 onClick, int changedFlags, int defaultFlags) {
      this.title = title;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The stored changed flags get bit 0 set with | 1 before going through x0.d_2.V. The default
      // flags are passed through unchanged, and the caller's changedArg is not read.
      int changed = x0.d_2.V(this.changedFlags | 1);

      ReaderOptions.toggleSetting(this.title, this.subtitle, this.enabled, this.onClick, composer, changed, this.defaultFlags);

      return Unit.INSTANCE;
   }
}
