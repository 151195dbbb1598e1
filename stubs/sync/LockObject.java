// Stub: an invented name for a plain lock object, kotlin's Any(); mapped to java.lang.Object.
package sync;

public class LockObject {
}
