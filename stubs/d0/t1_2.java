// Stub: declarations only. t1_2 is foundation-layout's RowScope, a its weight modifier with the
// fill argument left at its default: only SubscriptionContent's kind 0 (a bottom bar's actions)
// uses it, which nothing in the build constructs.
package d0;

import androidx.compose.ui.Modifier;

public interface t1_2 {
    Modifier a(Modifier modifier, float weight);
}
