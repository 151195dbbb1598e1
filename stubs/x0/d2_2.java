// Stub: Compose runtime's State under its minified name (mapped in stubs/mapping.txt). It declares
// getValue as a Java method (not extending the Kotlin interface, whose value is a property) so that
// Kotlin callers may call it by name, as the minified code does.
package x0;

public interface d2_2 {
    Object getValue();
}
