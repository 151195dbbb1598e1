// Stub: declarations only, for a name that only app.reader.ui.ReaderSlotLambda (LambdaWrapper,
// constructed by nothing) uses; the app never reaches it. Material3's button colours as its kind 2 builds and copies them.
package t0;

public final class n0_2 {
    public n0_2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
    }

    public native n0_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor);
}
