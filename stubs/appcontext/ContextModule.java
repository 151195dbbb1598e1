// Stand-in: the context module of Play's in-app update component (see updateprovider.UpdateComponent).
package appcontext;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, boolean unused) {
        this.context = context;
    }
}
