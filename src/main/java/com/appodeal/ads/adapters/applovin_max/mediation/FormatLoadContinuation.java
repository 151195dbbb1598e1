/*
 * Resumption state for MaxAdLoader.loadFormats. invokeSuspend stores the value it was resumed with
 * in result, sets the sign bit of label and re-enters loadFormats, with null for both other
 * arguments and this object as its continuation.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.MaxAdFormat;

import java.util.Collection;
import java.util.Iterator;

import continuation.Continuation2;

import suspension.SuspendContinuation;

public final class FormatLoadContinuation extends SuspendContinuation {
    public Collection formats;
    public Iterator iterator;
    public MaxAdFormat adFormat;
    public Object result;
    public int label;

    public FormatLoadContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the lower bits of label keep their value across the call.
        this.label |= Integer.MIN_VALUE;
        return MaxAdLoader.loadFormats(null, null, this);
    }
}
