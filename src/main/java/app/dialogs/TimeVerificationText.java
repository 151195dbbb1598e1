package app.dialogs;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The time-verification prompt's title (0) and text (1): LambdaDispatcher's kinds 0 and 1
 * (app/dialogs/LambdaDispatcher.kt, merged with coroutine and ad SDK lambdas, stays pending).
 */
public final class TimeVerificationText implements Function2<Object, Object, Object> {
    public final int kind;

    public TimeVerificationText(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AdDialogPartsKt.TimeVerificationTextContent(kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
