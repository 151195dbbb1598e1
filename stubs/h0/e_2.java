// Stub: declarations only, for the reader's pending pager lambdas (unreached): the pager state
// they capture, a c0_2.
package h0;

public abstract class e_2 extends c0_2 {
}
