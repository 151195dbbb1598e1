// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package b8;

public final class a_2 {
    public a_2(a8.d_2 block) {
    }
}
