/*
 * ConstraintState variant carrying one int reason; two instances are equal exactly when their
 * reasons match, and hashCode uses Integer.hashCode(reason), so it agrees with equals.
 */
package app.work;

import com.ironsource.qh;

/** Concrete [ConstraintState] payload variant. */
public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstraintsNotMet that)) return false;
        return reason == that.reason;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public String toString() {
        // Passes the prefix builder, reason and a closing ')' to qh.l for the text form.
        return qh.l(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
