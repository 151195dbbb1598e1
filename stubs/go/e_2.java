// Bridge: rememberNavController's factory (NavHostControllerKt's lambda class is not public;
// createNavController is declared in stubs/jvmnames/NavHostControllerKt.java): a new
// NavHostController for the context. Kind 1 is the only kind the app constructs.
package go;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final Context context;
    public final int kind;

    public e_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return jvmnames.NavHostControllerKt.createNavController(context);
    }
}
