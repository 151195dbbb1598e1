// Stub: declarations only, for the reader's pending pager lambdas (unreached): Compose's
// PagerState as the minified code uses it (j, the current page).
package h0;

public abstract class c0_2 {
    public abstract int j();
}
