package app.nav;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Pro screen's purchase button label: app.library.ui.LibraryComposeLambda's last kind
 * (app/library/ui/LibraryComposeLambda.kt, not in the build yet: its other kinds are the
 * library's), which SubscriptionContent constructs as o9.d_2. Until it comes, this carries that
 * kind (SubscriptionPartsKt.SubscriptionButtonText); SubscriptionContent is pointed at
 * LibraryComposeLambda when it compiles. (A Java class: the button's content lambda with its
 * parameter is held by rememberComposableLambda, which may not hold a Kotlin composable lambda.)
 */
public final class SubscriptionButtonLabel implements Function3<Object, Object, Object, Object> {
    public final x0.d2_2 prices;
    public final x0.d2_2 selectedPlan;

    public SubscriptionButtonLabel(x0.d2_2 prices, x0.d2_2 selectedPlan) {
        this.prices = prices;
        this.selectedPlan = selectedPlan;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedFlags) {
        SubscriptionPartsKt.SubscriptionButtonText(prices, selectedPlan, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
