/*
 * Wraps one arbitrary object in a ValueHolder and adds no members of its own.
 */
package com.appodeal.ads.adapters.admobmediation.customevent;

import base.ValueHolder;

public final class AdMobCustomEvent extends ValueHolder {
    public AdMobCustomEvent(Object value) {
        super(value);
    }
}
