// Stub: the Compose runtime's Composer under another invented name (mapped in stubs/mapping.txt).
package x0;

public interface Composer extends androidx.compose.runtime.Composer {
}
