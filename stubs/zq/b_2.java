// Stub: declarations only, for the mutex owner app.nav.ComposeLambda's second constructor takes;
// nothing in the app constructs that lambda.
package zq;

public class b_2 {
}
