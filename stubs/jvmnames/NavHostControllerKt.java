// Stub: navigation-compose's NavHostControllerKt (mapped in stubs/mapping.txt), declaring its
// synthetic access$createNavController (hidden from javac) as createNavController for the bridges
// go.e_2 and i7.p_2.
package jvmnames;

import android.content.Context;
import androidx.navigation.NavHostController;

public final class NavHostControllerKt {
    public static native NavHostController createNavController(Context context);
}
