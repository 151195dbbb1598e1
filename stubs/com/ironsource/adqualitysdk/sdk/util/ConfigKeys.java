// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (sdk.util.JsonUtils); the app never reaches them. The key's text is not given.
package com.ironsource.adqualitysdk.sdk.util;

final class ConfigKeys {
    static String excludedKey;
}
