/*
 * Holds a fixed list of 16 host-name fragments that identify ad and tracking hosts.
 */
package app.reader.ui;

import java.util.List;

import j.a_2;

public abstract class AdBlockList {
    public static final List AD_HOST_PATTERNS = a_2.x0(new String[]{"ads.", "ad.", "googleads", "doubleclick", "adnxs", "adservice", "analytics", "pixel.wp.com", "popads", "onclickads", "exoclick", "juicyads", "ad-delivery", "adserver", "ads-twitter", "facebook-ads"});
}
