/*
 * Callback that clears a boolean state to false and runs a wrapped action. Kinds 0 to 4 clear the
 * flag first and then run the action. Any other kind runs the action first and clears the flag
 * afterwards.
 */
package app.library.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                // Clearing before the action means the action already sees false. If the action
                // throws, the flag has still been cleared.
                this.action.invoke();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            default:
                // Here the action runs while the flag still holds its old value. If the action
                // throws, the flag is left unchanged.
                this.action.invoke();
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                break;
        }
        return Unit.INSTANCE;
    }

    public ResetFlagAction(Function0 actionCallback, MutableState mutableState, int kind) {
        this.kind = kind;
        this.action = actionCallback;
        this.state = mutableState;
    }
}
