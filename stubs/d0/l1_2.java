// Stub: foundation-layout's PaddingValues under its minified name (mapped in stubs/mapping.txt).
package d0;

public interface l1_2 extends androidx.compose.foundation.layout.PaddingValues {
}
