// Stub: Kotlin's Continuation under its minified name (mapped in stubs/mapping.txt), for the
// library internals copied into the project that use it; the app never reaches them.
package up;

public interface d_2 {
}
