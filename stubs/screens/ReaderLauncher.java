// Stub: declarations only, for the read button's navigation callback that app.nav.ComposeLambda's
// kind 0 captures; nothing in the app constructs that lambda.
package screens;

public interface ReaderLauncher {
}
