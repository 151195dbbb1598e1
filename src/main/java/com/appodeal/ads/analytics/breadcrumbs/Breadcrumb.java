/*
 * One analytics breadcrumb of one of two kinds, chosen by the constructor. Kind 0 is navigation,
 * built from a state and a screen name. Kind 1 is a network request with an optional ad type. Both
 * getKey and getAttributes switch on kind and cast data to String or AdType to match.
 */
package com.appodeal.ads.analytics.breadcrumbs;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

import java.util.Map;

import builders.AttributeMap;

import core.KeyValuePair;

import maps.MapBuilder;

public final class Breadcrumb implements BreadcrumbItem {
    // 0: navigation breadcrumb, 1: network API breadcrumb
    public final int kind;
    public final String value;
    /**
     * Holds the screen name for kind 0 and an AdType, possibly null, for kind 1; which one depends
     * on the constructor used.
     */
    public final Object data;

    @Override
    public final String getKey() {
        switch (kind) {
            case 0:
                return "Navigation";
            // Any kind other than 0 reports as a network breadcrumb.
            default:
                return "Network API";
        }
    }

    public Breadcrumb(AdType adType, String str) {
        this.kind = 1;
        this.value = str;
        this.data = adType;
    }

    public Breadcrumb(String str, String screen) {
        this.kind = 0;
        this.value = str;
        this.data = screen;
    }

    @Override
    public final Map getAttributes() {
        switch (kind) {
            case 0: {
                KeyValuePair[] pairs = new KeyValuePair[2];
                pairs[0] = new KeyValuePair("State", this.value);
                String screen = (String) this.data;
                pairs[1] = new KeyValuePair("Screen", screen);
                return MapBuilder.of(pairs);
            }
            // Request is always added. Ad type is added only when an AdType was given, so a null
            // type yields a one-entry map.
            default: {
                AttributeMap builder = new AttributeMap();
                builder.put("Request", this.value);
                AdType adType = (AdType) this.data;
                if (adType != null) {
                    builder.put("Ad type", adType.getDisplayName());
                }
                return builder.build();
            }
        }
    }
}
