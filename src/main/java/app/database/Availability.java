package app.database;

/**
 * A flag paired with a string.
 */
public final class Availability {
    public final boolean enabled;
    /**
     * The string is stored exactly as passed, and null is not rejected.
     */
    public final String reason;

    public Availability(boolean enabled, String reason) {
        this.enabled = enabled;
        this.reason = reason;
    }
}
