/*
 * Writes a fixed value into one MutableState chosen by type code: most types clear a boolean flag,
 * some set it, three toggle it, and three store a plan string.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SetFlagAction implements Function0 {
    public final int type;
    public final MutableState state;

    public SetFlagAction(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Returned for every type, since the state write is the only effect.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.type) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(Boolean.TRUE);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                // Types 9 to 11 toggle, so the state must already hold a non-null Boolean,
                // otherwise the cast throws ClassCastException or the unboxing throws
                // NullPointerException; for example, TRUE becomes FALSE.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                break;
            case 10:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                break;
            case 11:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue())));
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                // Types 22 to 24 store a String instead of a Boolean, so a state written by these
                // must not also be toggled by types 9 to 11.
                state.setValue("permanent");
                break;
            case 23:
                state.setValue("monthly");
                break;
            case 24:
                state.setValue("yearly");
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            // Any type above 26 or below 0 lands here and sets TRUE, the same as types 2, 7, 8, 12
            // and 18 to 21.
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
