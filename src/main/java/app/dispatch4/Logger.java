/*
 * Filters output to android.util.Log by a minimum level, where 3, 4, 5 and 6 line up with Log's
 * debug, info, warn and error priorities. getInstance hands out one shared Logger that is created
 * on first use.
 */
package app.dispatch4;

import android.util.Log;

public final class Logger {
    public static final Object lock = new Object();
    public static volatile Logger instance;
    public final int loggingLevel;

    public Logger(int i2) {
        this.loggingLevel = i2;
    }

    /** Prefixes the name with "WM-" and cuts it to at most 20 of its characters. */
    public static String createTag(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Example: a 26-letter name keeps its first 20 letters, giving a 23-character tag; a null
        // name throws at length().
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }

    public static Logger getInstance() {
        Logger current;
        // Both the creation and the read happen under the lock, so concurrent first calls still
        // get one Logger at level 3, which passes all four kinds of message.
        synchronized (lock) {
            if (instance == null) {
                instance = new Logger(3);
            }
            current = instance;
        }
        return current;
    }

    public final void debug(String str, String str2) {
        // Each method writes its message only when loggingLevel is at most that message's level.
        if (this.loggingLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public final void error(String str, String str2) {
        if (this.loggingLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public final void info(String str, String str2) {
        if (this.loggingLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public final void warning(String str, String str2) {
        if (this.loggingLevel <= 5) {
            Log.w(str, str2);
        }
    }

    public final void error(String str, String str2, Throwable th) {
        if (this.loggingLevel <= 6) {
            Log.e(str, str2, th);
        }
    }
}
