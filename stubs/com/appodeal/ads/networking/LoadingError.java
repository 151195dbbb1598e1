// Stub: declarations only, for names that only Appodeal's DT Exchange adapter internals copied into
// the project use (com.appodeal.ads.adapters.dtexchange); the app never reaches them.
package com.appodeal.ads.networking;

public enum LoadingError {
    NoFill, InternalError, IncorrectAdunit, TimeoutError, RequestVerificationFailed
}
