// Stub: a minified name for kotlinx.serialization's KSerializer (mapped in stubs/mapping.txt).
package br;

public interface c_2 extends kotlinx.serialization.KSerializer<Object> {
}
