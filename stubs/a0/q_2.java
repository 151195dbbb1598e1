// Stub: declarations only, for the reader's DensityFlingBehavior (unreached): the fling
// behaviour it wraps, a b1_2.
package a0;

// A class, not an interface: app.reader.ChapterReaderContent constructs it from a decay spec.
public class q_2 implements b1_2 {
    public q_2(Object decay) {
    }

    public native Object a(app.ads.coroutine.l1_2 scope, float initialVelocity, wp.c_2 continuation);
}
