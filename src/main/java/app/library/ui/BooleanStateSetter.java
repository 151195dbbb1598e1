/*
 * A no-argument callback that writes to one shared boolean MutableState, with kind choosing the
 * write: set true, set false, store null, or flip the current value. The state and kind are fixed
 * when the object is built. Each invoke repeats the same write and returns Unit, so one instance
 * can be handed to a click or dismiss slot and fired any number of times.
 */
package app.library.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class BooleanStateSetter implements Function0 {
    /**
     * Chooses the branch in invoke. Any value above 28 falls to the default branch, which sets
     * true, so an unlisted kind acts as a set-true action.
     */
    public final int kind;
    /**
     * This is the state every branch writes. Kinds 15, 16, 22 and 23 also read it and unbox the
     * value as a Boolean, so it must hold a non-null Boolean before those kinds run, or the
     * unboxing throws NullPointerException.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3 and 4 write through the shared helper instead of setValue. They
                // pass the same state object cast to the androidx MutableState type the helper
                // takes, so the state must also be of that type or the cast throws.
                LibraryComposablesKtKt.setBooleanState((androidx.compose.runtime.MutableState) this.state, true);
                break;
            case 1:
                LibraryComposablesKtKt.setBooleanState((androidx.compose.runtime.MutableState) this.state, false);
                break;
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                LibraryComposablesKtKt.setBooleanState((androidx.compose.runtime.MutableState) this.state, true);
                break;
            case 4:
                LibraryComposablesKtKt.setBooleanState((androidx.compose.runtime.MutableState) this.state, false);
                break;
            case 5:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                this.state.setValue(Boolean.TRUE);
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                // Kinds 12 and 18 store null rather than false, which leaves a third value. The
                // toggling kinds cannot unbox that value.
                this.state.setValue(null);
                break;
            case 13:
                this.state.setValue(Boolean.TRUE);
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                break;
            case 15:
                MutableState mutableState = this.state;
                // XOR with true negates the value, so false becomes true and true becomes false.
                // The read and the write are separate steps, so the result is based on the value
                // current at this call.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 16:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState2.getValue()).booleanValue()));
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(null);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState3.getValue()).booleanValue()));
                break;
            case 23:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState4.getValue()).booleanValue()));
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.TRUE);
                break;
            case 26:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(Boolean.TRUE);
                break;
            case 28:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    public BooleanStateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }
}
