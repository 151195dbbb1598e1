// Stub: an invented name for Compose runtime's Composer (mapped in stubs/mapping.txt).
package runtime;

public interface Composer extends androidx.compose.runtime.Composer {
}
