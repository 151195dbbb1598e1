// Stub: navigation's NavDestination under its minified name (mapped in stubs/mapping.txt).
package h7;

public abstract class z_2 extends androidx.navigation.NavDestination {
    protected z_2() {
        super("");
    }
}
