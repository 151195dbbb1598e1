// Stub: declarations only, for the layout scope app.nav.ComposeLambda casts its first argument to;
// nothing in the app constructs that lambda.
package d0;

public interface t_2 {
}
