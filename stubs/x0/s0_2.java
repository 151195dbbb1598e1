// Stub: the Compose runtime's MutableFloatState under its minified name (mapped in
// stubs/mapping.txt): g reads the float, h sets it (the reader's page slider and image ratio).
package x0;

public interface s0_2 {
    float g();

    void h(float value);
}
