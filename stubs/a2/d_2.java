// Bridge: navigation's NavDestination.Companion.hasRoute(destination, routeClass) as the minified
// code calls it (a2.d_2 merges more library functions, declared when their callers come in).
package a2;

import androidx.navigation.NavDestination;
import kotlin.reflect.KClass;

public final class d_2 {
    public static boolean w(NavDestination destination, KClass<?> route) {
        return NavDestination.Companion.hasRoute(destination, route);
    }
}
