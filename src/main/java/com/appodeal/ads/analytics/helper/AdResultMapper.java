/*
 * Static table that turns a LoadingResult into a small case number. The array is indexed by enum
 * ordinal and holds 1 through 10 for the ten named constants; for example, NoFill yields 2
 * whatever its ordinal is.
 */
package com.appodeal.ads.analytics.helper;

import com.appodeal.ads.LoadingResult;

public abstract class AdResultMapper {

    public static final int[] $SwitchMap$com$appodeal$ads$LoadingResult;

    static {
        // The array is sized from the enum as it exists at run time, so any constant not listed
        // below reads as 0.
        int[] mapping = new int[LoadingResult.values().length];
        // Each entry sits in its own try block. A constant missing from the running enum throws
        // NoSuchFieldError, which leaves only that slot at 0 instead of failing class
        // initialization.
        try {
            mapping[LoadingResult.Successful.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.NoFill.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.TimeOutReached.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.Exception.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.UndefinedAdapter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.IncorrectAdunit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.InvalidAssets.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.Unrecognized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.Canceled.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadingResult.IncorrectCreative.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appodeal$ads$LoadingResult = mapping;
    }
}
