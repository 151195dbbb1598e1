// Stub: coil.decode.b_2 is a Function0 group the minifier merged from the app's and Coil's
// lambdas. The app's kinds are 2, the settings screen's update check (update.UpdateManager, not in
// the build), and 3, the Pro card's manage-subscriptions button; their bodies exist nowhere in the
// recovered code. The screens construct them; invoking one fails.
package coil.decode;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("coil.decode.b_2 kind " + kind + " is not in the build");
    }
}
