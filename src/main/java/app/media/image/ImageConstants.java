/*
 * Exposes one shared AdEventRelay instance, built with 6, as a constant.
 */
package app.media.image;

import ads.bridge2.AdEventRelay;

public interface ImageConstants {
    AdEventRelay DEFAULT_PARAMS = new AdEventRelay(6);
}
