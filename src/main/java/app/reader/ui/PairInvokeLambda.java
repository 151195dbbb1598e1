/*
 * Holds a two-argument callback and two x0.v0_2 holders. Each invoke reads both holders' current
 * values and passes them to the callback, so the callback sees the values held at call time rather
 * than at construction. The variant decides how the values are cast: two strings; an int parsed
 * from the first string plus a string; or a ColorizerMode plus a Boolean.
 */
package app.reader.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import update.ColorizerMode;

public final class PairInvokeLambda implements Function0 {
    public final int variant;
    public final Function2 callback;
    public final x0.v0_2 first;
    public final x0.v0_2 second;

    public PairInvokeLambda(Function2 callback, x0.v0_2 first, x0.v0_2 second, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = (String) this.first.getValue();
                String str2 = (String) this.second.getValue();
                this.callback.invoke(str, str2);
                return Unit.INSTANCE;
            case 1:
                // toIntOrNull gives null for text that is not a whole number or that overflows
                // Int, such as "abc" or "99999999999", and both fall back to 1500; "250" passes
                // 250 through.
                Integer parsed = StringsKt.toIntOrNull((String) this.first.getValue());
                if (parsed != null) {
                    parsed.intValue();
                } else {
                    parsed = 1500;
                }
                String str3 = (String) this.second.getValue();
                this.callback.invoke(parsed, str3);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 or 1 runs this branch; a holder value of another type
                // fails the cast with ClassCastException.
                ColorizerMode colorizerMode = (ColorizerMode) this.first.getValue();
                Boolean bool = (Boolean) this.second.getValue();
                bool.booleanValue();
                this.callback.invoke(colorizerMode, bool);
                return Unit.INSTANCE;
        }
    }
}
