// Stub: declarations only, for names that only Appodeal SDK internals copied into the project use;
// the app never reaches them.
package com.appodeal.ads.services.ua;

public interface d_2 {
    Object emit(Object value, Object continuation);
}
