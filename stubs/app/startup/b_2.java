// Stub: declarations only, for names that only androidx.startup internals copied into the project
// use (app.startup.AppInitializer); the app never reaches them.
package app.startup;

public interface b_2 {
    Object create(android.content.Context context);

    java.util.List dependencies();
}
