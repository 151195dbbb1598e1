// Stub: an invented name for foundation's LazyItemScope (mapped in stubs/mapping.txt).
package app.render;

public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
