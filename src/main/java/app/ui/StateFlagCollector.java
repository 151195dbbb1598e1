/*
 * Flow collector that turns each emitted ReaderState into a UI flag, with each known state setting
 * its own MutableState to true. Flags are only ever set, never cleared here, so flags from earlier
 * states stay true after later states arrive.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.MutableState;

public final class StateFlagCollector implements FlowCollector {
    public final MutableState pendingFlag;
    public final MutableState readingFlag;
    public final MutableState doneFlag;
    public final MutableState errorFlag;
    public final MutableState loadingFlag;
    public final MutableState completedFlag;

    public StateFlagCollector(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.pendingFlag = mutableState;
        this.readingFlag = mutableState2;
        this.doneFlag = mutableState3;
        this.errorFlag = mutableState4;
        this.loadingFlag = mutableState5;
        this.completedFlag = mutableState6;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null value passes the cast but matches no branch, so it ends up in the throw below.
        ReaderState it = (ReaderState) value;
        if (it instanceof PausedState) {
            this.pendingFlag.setValue(Boolean.TRUE);
        } else if (it instanceof ReadingState) {
            this.readingFlag.setValue(Boolean.TRUE);
        } else if (it instanceof ErrorState) {
            this.doneFlag.setValue(Boolean.TRUE);
        } else if (it instanceof InstanceHolder) {
            this.errorFlag.setValue(Boolean.TRUE);
        } else if (it instanceof LoadingState) {
            this.loadingFlag.setValue(Boolean.TRUE);
        } else {
            if (!(it instanceof CompletedState)) {
                // Any value outside the six handled kinds throws here instead of being ignored.
                throw new androidx.fragment.app.w_2();
            }
            this.completedFlag.setValue(Boolean.TRUE);
        }
        // Returns at once without suspending, and the continuation is not used.
        return Unit.INSTANCE;
    }
}
