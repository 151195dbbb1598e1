// Stub: an invented name for Compose UI's ImageVector (mapped in stubs/mapping.txt).
package vector;

public final class IconGraphic {
}
