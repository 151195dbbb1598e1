// Bridge: the save half of navigation-compose's NavController saver (NavHostControllerKt's
// NavControllerSaver, whose lambda classes are not public), as the static field f.
package i7;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class o_2 {
    public static final Function2<Object, Object, Object> f = (scope, controller) -> ((NavHostController) controller).saveState();
}
