package app.database;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback bound to a {@link ReadyCheckHost}: kind 0 does nothing, any other
 * kind reports whether the host's target is ready.
 */
public final class ReadyCheckAction implements Function0 {
    public final ReadyCheckHost owner;
    public final int kind;

    public ReadyCheckAction(ReadyCheckHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // A disabled target counts as ready and never blocks. An enabled one reports
                // isReady.
                return !owner.target.isEnabled() || owner.target.isReady();
        }
    }
}
