// Stub: navigation's NavBackStackEntry under its minified name (mapped in stubs/mapping.txt); its
// destination, read as c, is getDestination.
package h7;

public abstract class m_2 {
    public abstract z_2 getC();
}
