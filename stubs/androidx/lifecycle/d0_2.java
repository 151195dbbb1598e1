// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package androidx.lifecycle;

public class d0_2 {
}
