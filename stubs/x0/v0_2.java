// Stub: Compose runtime's MutableState under its minified name (mapped in stubs/mapping.txt). It
// declares getValue and setValue as Java methods (not extending the Kotlin interface, whose value
// is a property) so that Kotlin callers may call them by name, as the minified code does.
package x0;

public interface v0_2 extends d2_2 {
    Object getValue();

    void setValue(Object value);
}
