/*
 * Wraps the throwable behind a failed operation and prints it as FAILURE followed by its message.
 */
package app.dispatch4;

import hq.a_2;

public final class OperationFailureState extends a_2 {
    public final Throwable throwable;

    public OperationFailureState(Throwable th) {
        this.throwable = th;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FAILURE (");
        // A throwable without a message prints as FAILURE (null).
        sb.append(this.throwable.getMessage());
        sb.append(')');
        return sb.toString();
    }
}
