// Stub: declarations only, for a name that only app.reader.ui.ReaderSlotLambda (LambdaWrapper,
// constructed by nothing) uses; the app never reaches it. The grid item scope of its kind 1.
package f0;

public interface m_2 {
}
