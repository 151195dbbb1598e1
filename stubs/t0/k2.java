// Stub: declarations only, for material3's icon button colours as app.nav.ComposeLambda's kind 0
// builds them (four colours) and copies them (a); nothing in the app constructs that lambda.
package t0;

public class k2 {
    public k2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        throw new UnsupportedOperationException();
    }

    public native k2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor);
}
