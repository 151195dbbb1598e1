/*
 * Helpers over org.json values: merging one object into another, deep copying, converting objects
 * and arrays into Java maps and lists through small mapper callbacks, recursively truncating long
 * string values, and building a four-field metrics object. Most methods treat a null input as a
 * no-op or return null or an empty object instead of throwing. Several catch JSONException, some
 * silently and some by logging it through AdQualityLogger. Truncation is mutually recursive:
 * truncateStringValues walks an object's keys, truncateElement dispatches on value type, and
 * nested objects and arrays feed back into truncateStringValues and truncateArray. Keys, log text
 * and the truncation suffix come from decrypt, which shares static state under a lock.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.StringTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils
{
    // Guard counters; some of their odd or even states deliberately fault.
    private static int guardIndex = 1;
    /**
     * Paired with guardIndex; the two are recomputed modulo 128 from each other on most calls and
     * are shared by every method.
     */
    private static int guardOffset;
    /**
     * Subtracted from every table entry looked up in decrypt.
     */
    private static int decryptKeyOffset = 187;
    /**
     * Consulted by decrypt only when useBytesFlag is false; it then picks the char input over the
     * int codes.
     */
    private static boolean useCharsFlag = true;
    /**
     * While true, decrypt takes the byte input path and returns before the other flags are read.
     */
    private static boolean useBytesFlag = true;
    /**
     * Lookup table indexed by each input unit shifted by decrypt's offset argument.
     */
    private static char[] decryptTable = {};

    /**
     * Called once per key by mapObject with the whole object, so an implementation decides how to
     * read the value.
     */
    public interface JsonObjectMapper<T>
    {
        T mapValue(JSONObject jsonObject, String key);
    }

    /**
     * Called once per index by mapArray; returning null drops that element from the result.
     */
    public interface JsonArrayMapper<T>
    {
        T mapItem(JSONArray jsonArray, int index);
    }

    /**
     * Shallow merge: each top-level key of source overwrites the same key in target, and nested
     * objects are replaced rather than merged key by key. If either argument is null the method
     * returns and target is left as it was.
     */
    public static void mergeJson(JSONObject target, JSONObject source,
                                 boolean removeAnalyticsMarker)
    {
        int step = guardIndex + 125;
        int next = step % 128;
        guardOffset = next;
        if (step % 2 != 0)
        {
            int trap = 89 / 0;
            if (target == null)
            {
                return;
            }
        }
        else if (target == null)
        {
            return;
        }
        int step2 = next + 71;
        guardIndex = step2 % 128;
        if (step2 % 2 == 0)
        {
            int trap = 54 / 0;
            if (source == null)
            {
                return;
            }
        }
        else if (source == null)
        {
            return;
        }
        next += 81;
        guardIndex = next % 128;
        if (next % 2 == 0)
        {
            source.keys();
            throw null;
        }
        Iterator i = source.keys();
        while (i.hasNext())
        {
            String key = (String) i.next();
            try
            {
                // A key whose put throws JSONException is skipped and the remaining keys still
                // merge.
                Object value = source.opt(key);
                target.put(key, value);
            }
            catch (JSONException e)
            {
            }
        }
        // The removal runs after the merge, so ConfigKeys.excludedKey is dropped even if target
        // held it before the call.
        if (removeAnalyticsMarker)
        {
            guardIndex = (guardOffset + 125) % 128;
            target.remove(ConfigKeys.excludedKey);
            guardIndex = (guardOffset + 101) % 128;
        }
    }

    /**
     * Merge that keeps ConfigKeys.excludedKey.
     */
    public static void mergeJsonPlain(JSONObject target, JSONObject source)
    {
        guardOffset = (guardIndex + 3) % 128;
        mergeJson(target, source, false);
        int step = guardOffset + 105;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            int trap = 83 / 0;
        }
    }

    /**
     * Deep copy that keeps ConfigKeys.excludedKey.
     */
    public static JSONObject duplicateJson(JSONObject source)
    {
        int step = guardIndex + 97;
        guardOffset = step % 128;
        int parity = step % 2;
        return copyJson(source, false);
    }

    /**
     * Copies by serializing to text and reparsing, so nested objects and arrays in the result are
     * independent of source. A null source or a parse failure yields a new empty object, never
     * null.
     */
    public static JSONObject copyJson(JSONObject source,
                                      boolean removeAnalyticsMarker)
    {
        int step = guardOffset + 47;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        if (source != null)
        {
            try
            {
                JSONObject target = new JSONObject(source.toString());
                if (!removeAnalyticsMarker)
                {
                    return target;
                }
                int step2 = guardOffset + 41;
                guardIndex = step2 % 128;
                target.remove(ConfigKeys.excludedKey);
                if (step2 % 2 != 0)
                {
                    return target;
                }
                throw null;
            }
            catch (JSONException e)
            {
            }
        }
        return new JSONObject();
    }

    /**
     * Returns null for a null object; otherwise a HashMap with one entry per key, in no defined
     * order, holding whatever the mapper returns, null included.
     */
    public static <T> Map<String, T> mapObject(JSONObject json,
            JsonObjectMapper<T> mapper)
    {
        if (json != null)
        {
            Map<String, T> map = new HashMap();
            Iterator i = json.keys();
            while (i.hasNext())
            {
                int step = guardIndex + 71;
                guardOffset = step % 128;
                if (step % 2 != 0)
                {
                    String key = (String) i.next();
                    map.put(key, mapper.mapValue(json, key));
                    throw null;
                }
                String key = (String) i.next();
                T value = mapper.mapValue(json, key);
                map.put(key, value);
                guardOffset = (guardIndex + 69) % 128;
            }
            return map;
        }
        return null;
    }

    /**
     * Returns null for a null array; otherwise the mapped items in index order with null results
     * left out. Example: three items where the mapper returns null for the middle one give a
     * two-element list.
     */
    public static <T> List<T> mapArray(JSONArray jsonArray,
                                       JsonArrayMapper<T> mapper)
    {
        if (jsonArray != null)
        {
            List<T> list = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++)
            {
                int step = guardOffset + 83;
                guardIndex = step % 128;
                T obj;
                if (step % 2 == 0)
                {
                    obj = mapper.mapItem(jsonArray, i);
                    int trap = 4 / 0;
                    if (obj == null)
                    {
                        continue;
                    }
                }
                else
                {
                    obj = mapper.mapItem(jsonArray, i);
                    if (obj == null)
                    {
                        continue;
                    }
                }
                guardIndex = (guardOffset + 9) % 128;
                list.add(obj);
            }
            return list;
        }
        return null;
    }

    /**
     * Each value is read with optString and a null fallback.
     */
    public static Map<String, String> toStringMap(JSONObject json)
    {
        Map<String, String> map = mapObject(json, new JsonObjectMapper<String>()
        {
            @Override
            public String mapValue(JSONObject json, String key)
            {
                return json.optString(key, null);
            }
        });
        int step = guardIndex + 11;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return map;
    }

    /**
     * Declared only: WebViewTracker's config reads its includes through this, which the first
     * commit never defines. Nothing in the app constructs a WebViewTracker, so it throws.
     */
    public static List<String> parseArray(JSONArray array)
    {
        throw new UnsupportedOperationException("called only by WebViewTracker, which nothing in the app constructs");
    }

    /**
     * A null array gives null, not an empty list. Elements pass through toList unchanged, so the
     * String element type is not checked and a number in the array stays a number until a caller
     * reads it as a String.
     */
    public static List<String> toStringList(JSONArray array)
    {
        int offset = guardOffset;
        int step = offset + 21;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        if (array == null)
        {
            offset += 79;
            guardIndex = offset % 128;
            return null;
        }
        return toList(array);
    }

    /**
     * json must be non-null. A missing key or a value that is not an array returns defaultValue;
     * an empty array returns an empty list, not the default.
     */
    public static List<String> optStringList(JSONObject json, String name,
            List<String> defaultValue)
    {
        guardIndex = (guardOffset + 71) % 128;
        JSONArray jsonArray = json.optJSONArray(name);
        if (jsonArray == null)
        {
            int step = guardIndex + 39;
            guardOffset = step % 128;
            if (step % 2 != 0)
            {
                int trap = 55 / 0;
            }
            return defaultValue;
        }
        return toStringList(jsonArray);
    }

    /**
     * Mutates json in place, cutting each string value longer than maxLength and descending into
     * nested objects and arrays. keysToSkip is matched only against this object's own keys, since
     * nested objects are processed with no skip list. maxLength must be at least zero because it
     * is passed to substring.
     */
    public static void truncateStringValues(JSONObject json, int maxLength,
                                            List<String> keysToSkip)
    {
        int step = guardIndex + 33;
        guardOffset = step % 128;
        int parity = step % 2;
        try
        {
            JSONArray names;
            if (parity == 0)
            {
                names = json.names();
                // names() is null for an object with no keys, so there is nothing to do.
                if (names == null)
                {
                    return;
                }
            }
            else
            {
                json.names();
                throw null;
            }
            guardOffset = (guardIndex + 121) % 128;
            // The loop walks a snapshot of the names taken above, so keys removed by
            // truncateValueAt do not disturb the iteration.
            for (int i = 0; i < names.length(); i++)
            {
                guardOffset = (guardIndex + 119) % 128;
                String key = names.optString(i);
                if (keysToSkip != null)
                {
                    guardOffset = (guardIndex + 69) % 128;
                    if (keysToSkip.contains(key))
                    {
                        continue;
                    }
                }
                truncateValueAt(json, key, maxLength);
            }
        }
        catch (JSONException e)
        {
            // A JSONException on any key ends the loop, leaving earlier keys truncated and later
            // ones untouched, and is logged at error level.
            AdQualityLogger.logErrorWithThrowable(
                    decrypt(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            null, "").intern(),
                    decrypt(null, 126 - android.os.Process.getGidForName(""), null,
                            "").intern(), e);
        }
    }

    /**
     * Only string values produce a non-null result; truncateElement has already changed nested
     * containers in place, and values of other types are left alone.
     */
    private static void truncateValueAt(JSONObject json, String key,
                                        int maxLength) throws JSONException
    {
        Object obj = json.opt(key);
        String truncated = truncateElement(obj, maxLength);
        if (truncated != null)
        {
            int step = guardOffset + 79;
            guardIndex = step % 128;
            if (step % 2 == 0)
            {
                boolean empty = truncated.equals("");
                int trap = 25 / 0;
                if (empty)
                {
                    guardIndex = (guardOffset + 19) % 128;
                    truncated = null;
                }
            }
            else if (truncated.equals(""))
            {
                guardIndex = (guardOffset + 19) % 128;
                truncated = null;
            }
            // put with a null value removes the key, so a string value that was already empty is
            // deleted from the object rather than kept.
            json.put(key, truncated);
        }
        int step = guardOffset + 63;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Returns the array's raw values. The element type comes from the caller and is not checked,
     * and JSON null entries are JSONObject.NULL rather than null, so they stay in the list.
     */
    public static <T> List<T> toList(JSONArray jsonArray)
    {
        List<T> list = mapArray(jsonArray, new JsonArrayMapper<T>()
        {
            @Override
            public T mapItem(JSONArray json, int index)
            {
                return (T) json.opt(index);
            }
        });
        int step = guardOffset + 113;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
        return list;
    }

    /**
     * responseTime is the switch: above -1 the four arguments are stored as given; at -1 or below,
     * -1 is stored under four keys instead. For example buildMetricsJson(3, 1, -1, 50) ignores 3,
     * 1 and 50. Keys are decoded on every call.
     */
    public static JSONObject buildMetricsJson(int successCount, int failureCount,
            long responseTime, long executionTime)
    {
        JSONObject json = new JSONObject();
        try
        {
            if (responseTime > -1)
            {
                guardOffset = (guardIndex + 117) % 128;
                json.put(decrypt(null, Color.alpha(0) + 127, null,
                                 "").intern(), successCount);
                json.put(
                        decrypt(null, 127 - ExpandableListView.getPackedPositionType(0), null,
                                "").intern(), failureCount);
                json.put(
                        decrypt(null, Color.argb(0, 0, 0, 0) + 127, null, "")
                        .intern(), responseTime);
                json.put(decrypt(null, 127 -
                                       (ViewConfiguration.getFadingEdgeLength() >> 16), null,
                                 "").intern(), executionTime);
                guardOffset = (guardIndex + 15) % 128;
            }
            else
            {
                json.put(decrypt(null, 127 - Color.alpha(0), null, "").intern(), -1);
                json.put(
                        decrypt(null,
                                126 - (byte) KeyEvent.getModifierMetaStateMask(),
                                null, "")
                        .intern(), -1);
                // The decode offset for this key is derived from the sign of the current thread
                // CPU time.
                long threadTime = SystemClock.currentThreadTimeMillis();
                json.put(decrypt(null, 128 - (threadTime < -1
                                              ? -1
                                              : (threadTime == -1 ? 0 : 1)), null,
                                 "")
                        .intern(), -1);
                json.put(
                        decrypt(null,
                                128 - (-(byte) KeyEvent.getModifierMetaStateMask()),
                                null, "")
                        .intern(), -1);
            }
            return json;
        }
        catch (JSONException e)
        {
            // On a JSONException the error is logged and the partly filled object is still
            // returned.
            AdQualityLogger.logErrorWithThrowable(
                    decrypt(null, 127 - (KeyEvent.getMaxKeyCode() >>
                                         16), null, "").intern(),
                    decrypt(null,
                            128 + ExpandableListView.getPackedPositionChild(0),
                            null, "").intern(), e);
        }
        return json;
    }

    /**
     * Dispatches on type. Objects and arrays are truncated in place and give null. A string no
     * longer than maxLength is returned as is; a longer one becomes its first maxLength characters
     * plus a decoded suffix, so maxLength 4 turns "abcdefg" into "abcd" followed by the suffix.
     * Numbers, booleans, JSON null and null give null.
     */
    private static String truncateElement(Object value, int maxLength)
    throws JSONException
    {
        int step = guardIndex + 13;
        int next = step % 128;
        guardOffset = next;
        if (step % 2 != 0)
        {
            throw null;
        }
        if (value instanceof JSONObject)
        {
            // Nested objects are processed with a null skip list.
            truncateObject((JSONObject) value, maxLength);
        }
        else if (value instanceof JSONArray)
        {
            next += 83;
            guardIndex = next % 128;
            if (next % 2 == 0)
            {
                truncateArray((JSONArray) value, maxLength);
                int trap = 67 / 0;
            }
            else
            {
                truncateArray((JSONArray) value, maxLength);
            }
        }
        else if (value instanceof String)
        {
            String stringValue = (String) value;
            if (stringValue.length() > maxLength)
            {
                String truncated = stringValue.substring(0, maxLength);
                truncated = StringTransformer.appendToString(
                              new StringBuilder().append(truncated),
                              decrypt(null, TextUtils.indexOf("", '0', 0, 0) +
                                            128, null,
                                      ""));
                return truncated;
            }
            guardOffset = (guardIndex + 43) % 128;
            return stringValue;
        }
        return null;
    }

    private static void truncateObject(JSONObject json, int maxLength)
    {
        guardIndex = (guardOffset + 21) % 128;
        truncateStringValues(json, maxLength, null);
        guardOffset = (guardIndex + 29) % 128;
    }

    /**
     * Walks every index and replaces elements in place; unlike in objects, an empty string result
     * is written back rather than removed.
     */
    private static void truncateArray(JSONArray array, int maxLength)
    throws JSONException
    {
        guardIndex = (guardOffset + 115) % 128;
        for (int i = 0; i < array.length(); i++)
        {
            guardIndex = (guardOffset + 59) % 128;
            truncateArrayElement(array, i, maxLength);
        }
    }

    private static void truncateArrayElement(JSONArray array, int index,
            int maxLength) throws JSONException
    {
        int step = guardIndex + 111;
        guardOffset = step % 128;
        Object value = array.opt(index);
        String truncated;
        if (step % 2 != 0)
        {
            truncated = truncateElement(value, maxLength);
            int trap = 33 / 0;
            if (truncated == null)
            {
                return;
            }
        }
        else
        {
            truncated = truncateElement(value, maxLength);
            if (truncated == null)
            {
                return;
            }
        }
        // Replaces the value at the same index without shifting the other elements.
        array.put(index, truncated);
        guardOffset = (guardIndex + 85) % 128;
    }

    // Decodes an obfuscated string literal through the lookup table.
    private static String decrypt(String chars, int offset, int[] codes, String encoded)
    {
        // Output position pos reads input position length - 1 - pos, so the input is consumed last
        // to first. That unit is looked up in decryptTable after adding the offset (bytes) or
        // subtracting it (chars, codes), and decryptKeyOffset is then subtracted. useBytesFlag is
        // tested first, then useCharsFlag, with codes as the last case.
        try
        {
            byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            char[] charArray = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // The loop position and length live in static DecryptState fields, so the lock keeps
            // concurrent decodes from sharing them.
            synchronized (DecryptState.lock)
            {
                char[] table = decryptTable;
                int key = decryptKeyOffset;
                if (useBytesFlag)
                {
                    char[] out = new char[DecryptState.length = bytes.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length)
                    {
                        int pos = DecryptState.index;
                        int last = DecryptState.length - 1;
                        out[pos] = (char) (table[bytes[last - pos] + offset] - key);
                        DecryptState.index = pos + 1;
                    }
                    return new String(out);
                }
                if (useCharsFlag)
                {
                    char[] out = new char[DecryptState.length = charArray.length];
                    DecryptState.index = 0;
                    while (DecryptState.index < DecryptState.length)
                    {
                        int pos = DecryptState.index;
                        int last = DecryptState.length - 1;
                        out[pos] = (char) (table[charArray[last - pos] - offset] - key);
                        DecryptState.index = pos + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[DecryptState.length = codes.length];
                DecryptState.index = 0;
                while (DecryptState.index < DecryptState.length)
                {
                    int pos = DecryptState.index;
                    int last = DecryptState.length - 1;
                    out[pos] = (char) (table[codes[last - pos] - offset] - key);
                    DecryptState.index = pos + 1;
                }
                result = new String(out);
            }
            return result;
        }
        catch (Throwable thrown)
        {
            // Any failure propagates as the same throwable through rethrowUnchecked, so callers
            // need no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
    {
        // The cast to T is erased and performs no check, so checked exceptions escape undeclared;
        // the RuntimeException return type lets callers write throw rethrowUnchecked(t), so the
        // compiler sees the path end.
        throw (T) thrown;
    }

}
