// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package app.database;

public abstract class ReadyCheckHost {
    public Target target;

    public interface Target {
        boolean isEnabled();

        boolean isReady();
    }
}
