// Stub: declarations only, for the reader's pending pager lambdas (unreached): Compose's
// PagerState as the minified code uses it (j, the current page).
package h0;

public abstract class c0_2 {
    public abstract int j();

    // s: scrollToPage(state, page).
    public static native Object s(c0_2 state, int page, up.d_2 continuation);
}
