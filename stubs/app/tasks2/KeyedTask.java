// Stub: declarations only, for names that only ad SDK internals copied into the project use
// (app.tasks2.TaskRunnable); the app never reaches them.
package app.tasks2;

public abstract class KeyedTask implements Runnable {
    public String key;
}
