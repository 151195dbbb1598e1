// Stub: declarations only, for the reader's pending DensityFlingBehavior (unreached): the fling
// behaviour it wraps, a b1_2.
package a0;

public interface q_2 extends b1_2 {
}
