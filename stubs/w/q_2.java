// Stub: declarations only, for the scope app.nav.ComposeLambda's kind 0 casts its first argument to;
// nothing in the app constructs that lambda.
package w;

public interface q_2 {
}
