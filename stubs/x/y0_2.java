// Stub: declarations only, for names that only Compose internals copied into the project use
// (app.render); the app never reaches them.
package x;

public interface y0_2 {
}
