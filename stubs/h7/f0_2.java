// Stub: navigation's NavHostController under its minified name (mapped in stubs/mapping.txt).
package h7;

import androidx.navigation.NavHostController;

public abstract class f0_2 extends NavHostController {
    protected f0_2() {
        super(null);
    }
}
