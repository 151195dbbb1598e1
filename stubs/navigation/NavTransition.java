// Stub: declarations only, for MappingDispatcher's kinds 7 and 9 (content transitions), which
// nothing in the code constructs.
package navigation;

public enum NavTransition {
    None,
    Navigation
}
