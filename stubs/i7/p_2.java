// Bridge: the restore half of navigation-compose's NavController saver (NavHostControllerKt's
// NavControllerSaver, whose lambda classes are not public): a new controller for the context,
// given the saved state. Kind 0 is the only kind the app constructs.
package i7;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1<Object, Object> {
    public final Context context;
    public final int kind;

    public p_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        NavHostController controller = jvmnames.NavHostControllerKt.createNavController(context);
        controller.restoreState((Bundle) saved);
        return controller;
    }
}
