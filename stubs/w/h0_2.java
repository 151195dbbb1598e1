// Bridge: animation's ExitTransition under its minified name, held in a wrapper as w.g0_2 holds
// the EnterTransition: b is ExitTransition.None, a is plus. The constructor from TransitionData is
// MappingDispatcher kind 9's, which nothing in the build constructs: declared only.
package w;

import androidx.compose.animation.ExitTransition;

public class h0_2 {
    public static h0_2 b = new h0_2(ExitTransition.Companion.getNone());

    public final ExitTransition transition;

    public h0_2(ExitTransition transition) {
        this.transition = transition;
    }

    public h0_2(q0 data) {
        throw new UnsupportedOperationException("declared only: MappingDispatcher kind 9");
    }

    public h0_2 a(h0_2 other) {
        return new h0_2(transition.plus(other.transition));
    }
}
