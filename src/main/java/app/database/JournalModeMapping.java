/*
 * Builds a table sized to the count of JournalModeOption constants and stores 1 and 2 in slots 1
 * and 2; each store sits in its own try, so a NoSuchFieldError leaves that slot at 0.
 */
package app.database;

/**
 * Switch mapping from {@link JournalModeOption} ordinals.
 */
abstract public class JournalModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[JournalModeOption.values().length];
        try {
            JournalModeOption mode = JournalModeOption.AUTOMATIC;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JournalModeOption mode = JournalModeOption.AUTOMATIC;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
