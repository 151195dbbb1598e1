// Stub: declarations only, the default path fill type read (and not used) by the home icon that
// app.nav.LibraryContentLambda's kind 1 inlines; nothing in the app constructs that lambda.
package w1;

public final class h0_2 {
    public static int a;
}
