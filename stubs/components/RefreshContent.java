// Stub: declarations only, for the composable content app.nav.ComposeLambda's kind 5 runs; nothing
// in the app constructs that lambda.
package components;

public interface RefreshContent extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
