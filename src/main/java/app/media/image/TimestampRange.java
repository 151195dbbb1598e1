/*
 * Immutable start and end timestamps.
 */
package app.media.image;

public final class TimestampRange {
public final long startUs;

public final long endUs;
/** A range whose bounds are both unset. */
public static final TimestampRange UNSET =
        new TimestampRange(-9223372036854775807L, -9223372036854775807L);
/**
 * The bounds are stored as given, with no ordering or range check.
 */
public TimestampRange(long startUs, long endUs) {

        this.startUs = startUs;
        this.endUs = endUs;
    }

}
