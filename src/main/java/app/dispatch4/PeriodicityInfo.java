package app.dispatch4;

import qe.d_2;

/**
 * Holds a repeat interval and a flex interval in milliseconds as an immutable value, with equality
 * and hashing over both.
 */
public final class PeriodicityInfo {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public PeriodicityInfo(long j2, long j3) {
        this.repeatIntervalMillis = j2;
        this.flexIntervalMillis = j3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PeriodicityInfo.class != obj.getClass()) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) obj;
        // The order of the two intervals matters: swapping them gives an object that is not equal.
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For values that fit in 32 bits Long.hashCode is the value itself, so repeat 900000 and
        // flex 300000 give 900000*31 + 300000 = 28200000.
        return Long.hashCode(this.flexIntervalMillis) + (Long.hashCode(this.repeatIntervalMillis) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return d_2.n(new StringBuilder("PeriodicityInfo{repeatIntervalMillis=").append(this.repeatIntervalMillis).append(", flexIntervalMillis="), this.flexIntervalMillis, '}');
    }
}
