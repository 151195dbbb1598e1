// Stub: an invented name for Compose UI's Modifier (mapped in stubs/mapping.txt).
package modifier;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
