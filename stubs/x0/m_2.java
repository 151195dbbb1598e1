// Stub: Compose runtime's Composer under its minified name (mapped in stubs/mapping.txt).
package x0;

public interface m_2 extends androidx.compose.runtime.Composer {
}
