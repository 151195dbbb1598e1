// Stub: declarations only, for the owner class app.reader.TurnPageLambda's function reference names
// (the file class of turnPage under a minified name); nothing in the app constructs TurnPageLambda.
package kotlin.jvm.internal;

public final class k {
}
