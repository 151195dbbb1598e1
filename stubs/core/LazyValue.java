// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package core;

public interface LazyValue {
    Object getValue();
}
