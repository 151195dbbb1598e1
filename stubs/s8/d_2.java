// Stub: declarations only, for a name that only WorkManager internals copied into the project
// use (app.work); the app never reaches it.
package s8;

public abstract class d_2 {
}
