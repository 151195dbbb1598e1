/*
 * Immutable value holding four connectivity flags, equal only when all four match. hashCode seeds
 * with Boolean.hashCode(isConnected) times 31, threads isValidated and isMetered through qe.d_2.e
 * with multiplier 31, then adds Boolean.hashCode(isNotRoaming); Boolean.hashCode gives 1231 for
 * true and 1237 for false.
 */
package app.work;

/** Snapshot of the current network connectivity state. */
public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(
        boolean isConnected,
        boolean isValidated,
        boolean isMetered,
        boolean isNotRoaming
    ) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState that)) return false;
        return isConnected == that.isConnected
            && isValidated == that.isValidated
            && isMetered == that.isMetered
            && isNotRoaming == that.isNotRoaming;
    }

    @Override
    public int hashCode() {
        int result = qe.d_2.e(qe.d_2.e(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered);
        return Boolean.hashCode(isNotRoaming) + result;
    }

    @Override
    public String toString() {
        // The first three flags are appended directly; the builder, isNotRoaming and ')' go to
        // w1.f0_2.f to finish the text.
        return w1.f0_2.f(new StringBuilder("NetworkState(isConnected=").append(isConnected)
            .append(", isValidated=").append(isValidated)
            .append(", isMetered=").append(isMetered)
            .append(", isNotRoaming="), isNotRoaming, ')');
    }
}
