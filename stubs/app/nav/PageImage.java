// Stub: declarations only. app.nav.PageImage is the second composable-lambda group behind the
// shared slot constants of app/nav/MainScaffoldKt.kt (the MainScaffoldKt object); nothing in the
// build reads those constants yet, so the object is never initialised. Its cases come with their
// readers.
package app.nav;

public final class PageImage {
    public PageImage(int kind) {
    }
}
