/*
 * Writes to one state holder a value chosen by the constructor's int b: variant 1 flips the stored
 * Boolean, and every other variant assigns TRUE, null or FALSE.
 */
package app.ui;

public final class SetFlagAction2 implements kotlin.jvm.functions.Function0 {
    public final int b;
    public final x0.v0_2 c;

    public SetFlagAction2(x0.v0_2 mutableState, int i) {
        this.b = i;
        this.c = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean bool;
        int i2 = this.b;
        x0.v0_2 mutableState = this.c;
        switch (i2) {
            case 1:
                // Expects the state to hold a non-null Boolean, since the value is cast and
                // unboxed before it is negated.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
                bool = Boolean.TRUE;
                break;
            case 20:
            case 27:
                bool = null;
                break;
            // Any b outside the listed cases, such as 0, 7 or 9, stores FALSE.
            default:
                bool = Boolean.FALSE;
                break;
        }
        mutableState.setValue(bool);
        return kotlin.Unit.INSTANCE;
    }
}
