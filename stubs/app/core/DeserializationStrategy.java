// Stub: kotlinx.serialization's DeserializationStrategy under an invented name (mapped in
// stubs/mapping.txt), as app.reader.ui.LibraryEntitySerializers returns it.
package app.core;

public interface DeserializationStrategy extends kotlinx.serialization.DeserializationStrategy<Object> {
}
