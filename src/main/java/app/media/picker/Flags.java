/*
 * Mutable visible and locked flags; the three-argument constructor ignores its middle argument.
 */
package app.media.picker;

public final class Flags {
    public boolean locked;
    public boolean visible;

    public Flags(boolean visible,boolean other ,boolean locked) {
        this.locked = locked;
        this.visible = visible;
    }
    public Flags(boolean visible,boolean locked ) {
        this.locked = locked;
        this.visible = visible;
    }
    public Flags() {
    }
}
