package com.appodeal.ads.targeting

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.coroutine.h0_2
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.unified.SupportsTargetingParams
import com.appodeal.consent.cache.d_2
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import app.task.d3_2
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.library.filter.b0_2
import app.library.filter.u0_2
import org.json.JSONObject
import p0.g0_2
import androidx.compose.runtime.MutableState as v0_2
import x2.z_2
import ye.i_2

/**
 * Passes the targeting params to the named network if it supports them; failures are only logged.
 */
internal suspend fun updateNetworkTargetingParams(
    dd: TargetingDependencies,
    networkName: String?,
    params: JSONObject
) {
    // runCatching also catches the null-name failure from the next line, so a missing name is
    // logged rather than thrown.
    runCatching {
        val network = dd.networkRegistry.a(networkName!!)
        if (network is SupportsTargetingParams) {
            network.updateTargetingParams(params)
            logInternal("TargetingParams", "$networkName targeting params updated")
        } else if (network == null) {
            logInternal("TargetingParams", "Network $networkName not found")
        } else {
            logInternal("TargetingParams", "$networkName does not support targeting params")
        }
    }.exceptionOrNull()?.let { error ->
        logInternal("TargetingParams", "Failed to update targeting params for $networkName", error)
    }
}

/**
 * Stores the raw consent string, then copies every field of it into the IAB preferences
 * with its JSON type.
 */
internal suspend fun setPrivacyLegacy(
    preferences: d_2,
    consentValue: String,
    consentKey: String,
) {
    hq.a_2.h("[PrivacyPreferences] - setConsent: $consentKey = $consentValue", null)
    // The raw string is saved before parsing, so it is kept even when the JSONObject below throws;
    // that exception reaches the caller and no IAB keys are written.
    preferences.cmpPreferences.edit().putString(consentKey, consentValue).apply()
    val editor = preferences.iabPreferences.edit()
    val obj = JSONObject(consentValue)
    val keys = obj.keys()

    while (keys.hasNext()) {
        val key = keys.next()

        // Each key has its own try, so one failing key does not stop the rest.
        try {
            val value = obj.get(key)
            hq.a_2.h("[PrivacyPreferences] - setIABConsent: $key = $value", null)
            // Only these types are stored; nested objects, arrays and JSON null are logged and
            // skipped.
            if (value is Int) {
                editor.putInt(key, value)
            } else if (value is Long) {
                editor.putLong(key, value)
            } else if (value is String) {
                editor.putString(key, value)
            } else if (value is Boolean) {
                editor.putBoolean(key, value)
            } else if (value is Double || value is BigDecimal) {
                // Float keeps about seven digits, so 0.1234567891 is stored as roughly 0.12345679.
                editor.putFloat(key, (value as Number).toFloat())
            } else {
                hq.a_2.h("[PrivacyPreferences] - setIABConsent: $key unknown type $value: ${value.javaClass}", null)
            }
        } catch (error: Throwable) {
            hq.a_2.h("[PrivacyPreferences] - setIABConsent: error $error", null)
        }
    }

    // One apply after the loop writes all keys together, asynchronously.
    editor.apply()
}

/**
 * Resets the url field to the current url, or to the route's url, unless it is being edited.
 */
internal fun WebReaderRoute.confirmAndSavePdf(
    isEditing: v0_2<Boolean>,
    currentUrl: v0_2<String?>,
    urlField: v0_2<z_2>,
) {
    // While editing, the user's text is left alone.
    if (!isEditing.value) {
        // The current url wins; the route's url is used only when it is null.
        urlField.value = z_2(
            currentUrl.value ?: url,
            0L,
            6
        )
    }
}

/**
 * Starts both jobs right away in the calling thread.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.launchUndispatchedJobs(
    state: h0_2,
    firstInput: u0_2,
    secondInput: g0_2,
) {
    // UNDISPATCHED runs each block in the caller until its first suspension, so the first job gets
    // that far before the second starts.
    launch(
        start = CoroutineStart.UNDISPATCHED,
        block = b0_2(state, firstInput, null, 0) as suspend CoroutineScope.() -> Unit
    )
    launch(
        start = CoroutineStart.UNDISPATCHED,
        block = d3_2(state, secondInput, null, 2) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Sets the key, or removes it when the value is null, then hands the preferences to the holder.
 */
internal suspend fun <T : Any> updatePreference(
    preferences: MutablePreferences,
    key: Preferences.Key<T>,
    value: T?,
    holder: i_2,
) {
    // A null value deletes the key.
    if (value != null) {
        preferences[key] = value
    } else {
        preferences.remove(key)
    }
    i_2.a(holder, preferences)
}
