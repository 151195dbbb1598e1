// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package wq;

public interface c_2 {
}
