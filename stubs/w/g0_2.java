// Bridge: animation's EnterTransition under its minified name, held in a wrapper: the minified code
// reads EnterTransition.None as the field b, adds transitions with a (plus) and builds one from its
// data with a constructor, and the real class has no such public members. MappingDispatcher's
// kind 7 (the bottom bar's transition) uses b and a. The constructor from TransitionData is kind
// 9's, which nothing in the build constructs: declared only.
package w;

import androidx.compose.animation.EnterTransition;

public class g0_2 {
    public static g0_2 b = new g0_2(EnterTransition.Companion.getNone());

    public final EnterTransition transition;

    public g0_2(EnterTransition transition) {
        this.transition = transition;
    }

    public g0_2(q0 data) {
        throw new UnsupportedOperationException("declared only: MappingDispatcher kind 9");
    }

    public g0_2 a(g0_2 other) {
        return new g0_2(transition.plus(other.transition));
    }
}
