// Stub: declarations only, for names that only WorkManager internals copied into the project use
// (app.dispatch4); the app never reaches them.
package rq;

public final class k0_2 {
    public static yq.e_2 a;
}
