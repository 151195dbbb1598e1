/*
 * A no-argument callback that, each time it runs, acts on one shared mutable state object in a way
 * fixed by the kind index given at construction. Most kinds write false, true or null into the
 * state and return Unit. Kind 4 is the exception: it only reads the state. One class therefore
 * serves many callers that differ only in the constant they store.
 */
package app.nav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import x0.v0_2;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final v0_2 state;

    /**
     * Any kind outside 0 to 28 reaches the default branch, which writes null.
     */
    public ResetStateAction(v0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        v0_2 mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // This is the only read. The state must hold a Number, or the cast throws. Its
                // value is returned boxed as a Float and the state is left unchanged, so a stored
                // Double 2.5 comes back as 2.5f.
                return Float.valueOf(((Number) mutableState.getValue()).floatValue());
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                // Kinds 6, 7, 13, 15, 19, 22, 23 and 27 write true; every other kind that stores a
                // Boolean writes false.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                // Kinds 10, 12, 14, 17 and 24 write null, the same value the default branch
                // writes.
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                // Kind 18 is the only one that stores a String, so the state it is paired with
                // holds text rather than a flag.
                mutableState.setValue("");
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
