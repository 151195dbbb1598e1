/*
 * Stores the captured string c into state d and then sets state e to FALSE, and the three values
 * of b all run these same two steps.
 */
package app.ui;

public final class SetValueAction implements kotlin.jvm.functions.Function0 {
    public final int b;
    public final String c;
    public final x0.v0_2 d;
    public final x0.v0_2 e;

    /**
     * The int only selects a switch branch and has no effect on what invoke writes.
     */
    public SetValueAction(String str, x0.v0_2 mutableState, x0.v0_2 mutableState2, int i) {
        this.b = i;
        this.c = str;
        this.d = mutableState;
        this.e = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.b;
        x0.v0_2 mutableState = this.e;
        x0.v0_2 mutableState2 = this.d;
        String str = this.c;
        switch (i) {
            case 0:
                // The string is stored as it is, including null or empty, with no check.
                mutableState2.setValue(str);
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                mutableState2.setValue(str);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                mutableState2.setValue(str);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
