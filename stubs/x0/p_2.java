// Stub: Compose runtime's ComposerImpl under its minified name, with the members the code calls
// under their minified names (mapped in stubs/mapping.txt).
package x0;

public abstract class p_2 implements m_2 {
    public abstract boolean x();
    public abstract void L();
}
