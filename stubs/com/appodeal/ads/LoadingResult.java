// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads;

public enum LoadingResult {
    Successful, NoFill, TimeOutReached, Exception, UndefinedAdapter, IncorrectAdunit, InvalidAssets, Unrecognized,
    Canceled, IncorrectCreative
}
