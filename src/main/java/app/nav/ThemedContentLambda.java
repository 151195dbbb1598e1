/*
 * Compose content for one BottomNavItem: kind 0 passes the item's icon to o2_2.b, and every other
 * kind passes its label to z7_2.b. Both run the same change-flag check first and then return Unit.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t0.o2_2;
import t0.z7_2;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final BottomNavItem item;

    public ThemedContentLambda(BottomNavItem bottomNavItem, int i) {
        this.kind = i;
        this.item = bottomNavItem;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // If the low two bits of the flags equal 2 and x() returns true, L() is called and
                // neither the icon nor the label is passed on for this call.
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl = (x0.p_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                o2_2.b(this.item.icon, null, null, 0L, composer, 48, 12);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) changedFlags).intValue() & 3) == 2) {
                    x0.p_2 composerImpl2 = (x0.p_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.L();
                        return unit;
                    }
                }
                z7_2.b(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unit;
        }
    }
}
