// Bridge: lifecycle's CreationExtras.Empty as the static field b.
package y4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
