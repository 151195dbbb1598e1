// Stub: declarations only, for a name that only app.reader.ui.ReaderSlotLambda (LambdaWrapper,
// constructed by nothing) uses; the app never reaches it. The clipboard its kind 2 hands to the copy action.
package app.task;

public class h1_2 {
}
