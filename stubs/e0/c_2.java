// Stub: declarations only, for a name that only app.reader.ui.ReaderSlotLambda (LambdaWrapper,
// constructed by nothing) uses; the app never reaches it. The item scope of its kinds 0, 2 and 3.
package e0;

public interface c_2 {
}
