/*
 * Reads per-campaign frequency records that are stored as JSON strings in the CampaignFrequency
 * storage section, keyed by campaign id. An instance parses the record for its own campaign, while
 * the companion gathers every string entry into one JSONObject keyed by campaign id. Entries that
 * fail to parse are logged, then yield null or are left out.
 */
package com.appodeal.ads.utils.campaign_frequency

import android.text.TextUtils
import com.appodeal.ads.storage.c_2
import com.appodeal.ads.storage.m_2
import com.appodeal.ads.utils.Log
import org.json.JSONObject

class CampaignFrequency(@JvmField val campaignId: String) {
    fun getFrequency(): JSONObject? {
        val str = storage.a.b(c_2.CampaignFrequency).getString(campaignId, null)
        // A missing or empty stored value skips parsing and returns null.
        if (!TextUtils.isEmpty(str)) {
            try {
                return JSONObject(str)
            } catch (e: Exception) {
                Log.log(e)
            }
        }
        return null
    }

    companion object {
        @JvmField
        val storage: m_2 = m_2

        /**
         * All stored campaign frequencies by campaign id; entries that are not valid JSON are skipped.
         */
        @JvmStatic
        val allFrequencies: JSONObject
            get() {
                val all = storage.a.b(c_2.CampaignFrequency).all
                val list =
                    ArrayList<Pair<String, String>>()
                for ((key, value) in all) {
                    // Values in the section that are not strings are dropped here.
                    if (value is String) {
                        list.add(key to value)
                    }
                }
                val map = list.toMap()

                val json = JSONObject()
                for ((key, value) in map) {
                    try {
                        // Each record is nested as a parsed object, not as a string.
                        json.put(key, JSONObject(value))
                    } catch (e: Exception) {
                        Log.log(e)
                    }
                }
                return json
            }
    }
}
