/*
 * Serializable holder for a target pixel area and an enabled flag.
 */
package app.media.picker;

import java.io.Serializable;

public final class AreaLimit implements Serializable {
    public int area;
    public boolean enabled;
}
