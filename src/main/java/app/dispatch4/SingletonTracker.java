/*
 * Supplies one process-wide BaseTracker instance through INSTANCE.
 */
package app.dispatch4;

public final class SingletonTracker extends BaseTracker {
    public static final SingletonTracker INSTANCE = new SingletonTracker();
}
