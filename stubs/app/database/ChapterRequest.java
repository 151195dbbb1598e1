// Stub: declarations only, for names that only Room internals copied into the project use
// (app.database); the app never reaches them.
package app.database;

public interface ChapterRequest {
}
