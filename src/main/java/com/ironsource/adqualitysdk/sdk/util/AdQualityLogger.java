/*
 * Routes SDK log calls at error, info, debug and verbose level to android.util.Log, prefixing each
 * tag through buildTag. Each public method funnels into one implementation per level. That
 * implementation logs at once when SdkManager reports logging enabled. Otherwise it prints only
 * when its alwaysLog flag is set (the verbose path has no flag) and the SdkManager log level
 * admits that severity. The tag argument names the output in the enabled case and format names it
 * in the fallback case; every public caller passes the same value for both. The static guard
 * counters are shared by all methods, rewritten on most calls and always reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.StringTransformer;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import common.CollectionUtil;

public final class AdQualityLogger
{
    // Guard counters; some of their odd or even states deliberately fault.
    private static int guardIndex = 1;
    /**
     * Paired with guardIndex; each method derives one counter from the other plus a constant,
     * modulo 128, so both stay in 0 to 127.
     */
    private static int guardOffset;
    /**
     * Multiplied by each character's position in decryptChars, so the same key character decodes
     * differently at each index.
     */
    private static long decryptKeyLong = -7004983622510535312L;
    /**
     * Source characters read by decryptChars from position start onward; start plus length must
     * not exceed its size.
     */
    private static char[] decryptKeyChars = {};

    /**
     * Error without a throwable; prints only while SDK logging is enabled, because alwaysLog is
     * false.
     */
    public static void logError(String tag, String message)
    {
        guardIndex = (guardOffset + 87) % 128;
        logErrorWithThrowable(tag, message, null);
        guardOffset = (guardIndex + 13) % 128;
    }

    public static void logErrorWithThrowable(String tag, String message,
            Throwable throwable)
    {
        guardIndex = (guardOffset + 101) % 128;
        // With alwaysLog false the fallback branch in logErrorImpl never runs, so the second tag
        // argument has no effect here.
        logErrorImpl(tag, tag, message, throwable, false);
        int step = guardOffset + 43;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Reads the switch from the SdkManager singleton on every call, so a change takes effect from
     * the next log line.
     */
    private static boolean isLoggingEnabled()
    {
        guardIndex = (guardOffset + 21) % 128;
        boolean enabled = SdkManager.getInstance().isLoggingEnabled();
        int step = guardIndex + 121;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
        return enabled;
    }

    /**
     * Current minimum severity; the implementations ask it through shouldPrintLog only when
     * logging is disabled.
     */
    private static ISAdQualityLogLevel getLogLevel()
    {
        int step = guardIndex + 25;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            SdkManager.getInstance().getLogLevel();
            throw null;
        }
        return SdkManager.getInstance().getLogLevel();
    }

    /**
     * The enabled check comes first and returns after logging, so with logging on a message prints
     * once under tag and the level filter is ignored; format is used only on the fallback path.
     */
    private static void logErrorImpl(String tag, String format, String message,
                                     Throwable throwable, boolean alwaysLog)
    {
        int step = guardIndex + 11;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            boolean enabled = isLoggingEnabled();
            int trap = 65 / 0;
            if (enabled)
            {
                Log.e(buildTag(tag), message, throwable);
                return;
            }
        }
        else if (isLoggingEnabled())
        {
            Log.e(buildTag(tag), message, throwable);
            return;
        }
        // alwaysLog is tested before the level, so ordinary calls never consult getLogLevel.
        // Example: logging disabled and a level that admits ERROR, logExceptionForced prints under
        // buildTag(format).
        if (alwaysLog && getLogLevel().shouldPrintLog(
                    ISAdQualityLogLevel.ERROR))
        {
            guardIndex = (guardOffset + 67) % 128;
            Log.e(buildTag(format), message, throwable);
        }
        int step2 = guardOffset + 13;
        guardIndex = step2 % 128;
        if (step2 % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Info line that prints only while SDK logging is enabled.
     */
    public static void logInfo(String tag, String message)
    {
        guardIndex = (guardOffset + 3) % 128;
        logInfoImpl(tag, tag, message, false);
        guardOffset = (guardIndex + 93) % 128;
    }

    /**
     * Passes alwaysLog true, so it also prints when logging is disabled, provided the log level
     * admits INFO.
     */
    public static void logInfoIfEnabled(String tag, String message)
    {
        guardOffset = (guardIndex + 59) % 128;
        logInfoImpl(tag, tag, message, true);
        int step = guardIndex + 125;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Same decision order as logErrorImpl, using Log.i and the INFO level.
     */
    private static void logInfoImpl(String tag, String format, String message,
                                    boolean alwaysLog)
    {
        if (isLoggingEnabled())
        {
            int step = guardIndex + 21;
            guardOffset = step % 128;
            if (step % 2 != 0)
            {
                Log.i(buildTag(tag), message);
                throw null;
            }
            Log.i(buildTag(tag), message);
            return;
        }
        if (alwaysLog && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO))
        {
            guardIndex = (guardOffset + 41) % 128;
            Log.i(buildTag(format), message);
        }
        int step = guardIndex + 9;
        guardOffset = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Debug message with no attached object; prints only while logging is enabled.
     */
    public static void logDebug(String tag, String message)
    {
        guardOffset = (guardIndex + 121) % 128;
        logDebugWithObject(tag, message, null);
        guardIndex = (guardOffset + 101) % 128;
    }

    public static void logDebugOptional(String tag, String message)
    {
        guardIndex = (guardOffset + 123) % 128;
        logDebugObjectOptionalImpl(tag, tag, message, null);
        guardOffset = (guardIndex + 109) % 128;
    }

    public static void logDebugWithObject(String tag, String format,
                                          Object object)
    {
        guardOffset = (guardIndex + 111) % 128;
        logDebugObjectImpl(tag, tag, format, object, false);
        guardOffset = (guardIndex + 73) % 128;
    }

    public static void logDebugWithObjectOptional(String tag, String format,
            Object object)
    {
        int step = guardOffset + 7;
        guardIndex = step % 128;
        int parity = step % 2;
        logDebugObjectOptionalImpl(tag, tag, format, object);
        if (parity == 0)
        {
            throw null;
        }
        guardIndex = (guardOffset + 113) % 128;
    }

    private static void logDebugObjectOptionalImpl(String tag, String format,
            String message, Object object)
    {
        int step = guardOffset + 81;
        guardIndex = step % 128;
        // The alwaysLog value handed on is true exactly when guardOffset is even, because 81 is
        // odd, so whether the DEBUG level fallback applies depends on the shared counter at call
        // time.
        logDebugObjectImpl(tag, format, message, object, step % 2 != 0);
        guardIndex = (guardOffset + 47) % 128;
    }

    /**
     * Public entry taking both tags explicitly; the message text is built once and used by
     * whichever path prints.
     */
    public static void logDebugObjectImpl(String tag, String format,
                                          String message, Object object,
                                          boolean alwaysLog)
    {
        guardIndex = (guardOffset + 33) % 128;
        String outputMessage = message;
        // A null object leaves the message unchanged; otherwise decoded text and then
        // object.toString() are appended to it.
        if (object != null)
        {
            outputMessage = CollectionUtil.newBuilder(message)
                            .append(decryptChars(
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0', 0, 0) +
                                        1,
                                        -TextUtils.lastIndexOf("",
                                                '0', 0, 0)).intern())
                            .append(object.toString()).toString();
        }
        // The message is built before this check, so object.toString() runs even when nothing is
        // printed in the end.
        if (isLoggingEnabled())
        {
            Log.d(buildTag(tag), outputMessage);
        }
        else if (alwaysLog)
        {
            guardIndex = (guardOffset + 47) % 128;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG))
            {
                Log.d(buildTag(format), outputMessage);
                guardIndex = (guardOffset + 91) % 128;
            }
        }
    }

    // Decodes an obfuscated string literal by xor with the key material.
    private static String decryptChars(char key, int start, int length)
    {
        // The loop position lives in the static DecryptBuffer.index, so the lock keeps concurrent
        // callers from overwriting each other's position.
        synchronized (DecryptBuffer.lock)
        {
            char[] result = new char[length];
            DecryptBuffer.index = 0;
            while (DecryptBuffer.index < length)
            {
                int i = DecryptBuffer.index;
                // Each output char is the key character at start + i, xor i times decryptKeyLong,
                // xor key; the cast to char keeps only the low 16 bits.
                char decrypted =
                    (char) (int) (decryptKeyChars[start + i] ^ (i * decryptKeyLong) ^
                            key);
                result[i] = decrypted;
                i++;
                DecryptBuffer.index = i;
            }
            return new String(result);
        }
    }

    /**
     * Error whose fallback printing the caller chooses through alwaysLog.
     */
    public static void logErrorOptional(String tag, String message,
                                        boolean alwaysLog)
    {
        guardOffset = (guardIndex + 17) % 128;
        logErrorOptionalImpl(tag, tag, message, alwaysLog);
        guardOffset = (guardIndex + 25) % 128;
    }

    /**
     * Forced variant: alwaysLog is true, so when logging is disabled the ERROR level decides.
     */
    public static void logExceptionForced(String tag, String message,
                                          Throwable throwable)
    {
        guardIndex = (guardOffset + 41) % 128;
        logErrorImpl(tag, tag, message, throwable, true);
        int step = guardOffset + 103;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    public static void logErrorOptionalWithThrowable(String tag, String message,
            Throwable throwable, boolean alwaysLog)
    {
        guardIndex = (guardOffset + 79) % 128;
        logErrorImpl(tag, tag, message, throwable, alwaysLog);
        guardOffset = (guardIndex + 53) % 128;
    }

    /**
     * Same as logExceptionForced with no throwable.
     */
    public static void logErrorForced(String tag, String message)
    {
        int step = guardOffset + 91;
        guardIndex = step % 128;
        int parity = step % 2;
        logExceptionForced(tag, message, null);
        if (parity == 0)
        {
            int trap = 47 / 0;
        }
    }

    /**
     * Reached from logErrorOptional; passes a null throwable, so Log.e prints no stack trace.
     */
    public static void logErrorOptionalImpl(String tag, String format,
            String message, boolean alwaysLog)
    {
        int step = guardOffset + 85;
        guardIndex = step % 128;
        int parity = step % 2;
        logErrorImpl(tag, format, message, null, alwaysLog);
        if (parity == 0)
        {
            throw null;
        }
    }

    /**
     * Verbose has no alwaysLog flag: when logging is disabled it always consults the level and
     * prints under format if VERBOSE is admitted.
     */
    private static void logVerboseImpl(String tag, String format, String message)
    {
        int step = guardOffset + 115;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            boolean enabled = isLoggingEnabled();
            int trap = 15 / 0;
            if (enabled)
            {
                Log.v(buildTag(tag), message);
                guardOffset = (guardIndex + 117) % 128;
                return;
            }
        }
        else if (isLoggingEnabled())
        {
            Log.v(buildTag(tag), message);
            guardOffset = (guardIndex + 117) % 128;
            return;
        }
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE))
        {
            guardOffset = (guardIndex + 87) % 128;
            Log.v(buildTag(format), message);
        }
    }

    /**
     * Verbose line, printed when logging is enabled or when the level admits VERBOSE.
     */
    public static void logVerbose(String tag, String message)
    {
        guardIndex = (guardOffset + 77) % 128;
        logVerboseImpl(tag, tag, message);
        int step = guardOffset + 57;
        guardIndex = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * A fresh builder is allocated and the prefix decoded on every call, so each log line pays for
     * the decode. The value StringTransformer.concatToString returns for prefix, tag and builder
     * becomes the Android log tag.
     */
    private static String buildTag(String tag)
    {
        StringBuilder builder = new StringBuilder();
        String prefix = decryptChars(
                            (char) (56993 - View.resolveSize(0, 0)),
                            (ViewConfiguration.getScrollDefaultDelay() >>
                             16) + 1,
                            22 - ExpandableListView.getPackedPositionGroup(0));
        String result = StringTransformer.concatToString(prefix, tag, builder);
        guardIndex = (guardOffset + 101) % 128;
        return result;
    }

}
