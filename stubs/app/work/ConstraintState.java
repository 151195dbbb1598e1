// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.work); the app never reaches them.
package app.work;

public abstract class ConstraintState {
}
