/*
 * Finds target views inside view hierarchies and reports them through onTargetFound and
 * onTargetLost from ViewTracker. The constructor passes its JSON to configure, which builds a
 * TrackerConfig, resolves the configured class name into targetClass and registers the tracker
 * with TrackerRegistry only if that lookup succeeds. attach tracks the first descendant that is an
 * instance of targetClass. If there is none yet and a class-name prefix is configured, it listens
 * for layout changes on a prefix-matching descendant and tracks the target from onLayoutChange
 * once it appears. detach reports a tracked view as lost, release unregisters, and findTargets
 * scans for WebView instances using the configured selector and filter.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewTracker extends ViewTracker implements View.OnLayoutChangeListener, ViewFinder {

    // Counters driving the obfuscated control flow.
    private static int stateIndex;
    private static int stateOffset = 1;

    // Parameters of the string decoder.
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static int charShift = 282;
    private static char[] charTable = {};

    /**
     * Class that attach, detach and onLayoutChange search for; set by configure only when
     * Class.forName finds the configured name.
     */
    private Class targetClass;
    /**
     * Views already reported as found; the weak keys let a discarded view be garbage collected
     * without an explicit detach.
     */
    private WeakHashMap<View, Boolean> viewMap = new WeakHashMap<>();
    /**
     * Starts as an empty config so fields are non-null before configure replaces it with the one
     * parsed from JSON.
     */
    private TrackerConfig config = new TrackerConfig();

    /**
     * Adds this tracker to the TrackerRegistry singleton; configure calls it only after
     * targetClass has been resolved.
     */
    private void register() {
        int i = stateOffset + 73;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            TrackerRegistry.getInstance().register(this);
            throw null;
        }
        TrackerRegistry.getInstance().register(this);
        int i1 = stateIndex + 23;
        stateOffset = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns its argument unchanged, so getRootView treats the target view itself as the root.
     */
    private static View toView(View view) {
        int i = stateIndex + 19;
        int i1 = i % 128;
        stateOffset = i1;
        if (i % 2 == 0) {
            int i2 = 91 / 0;
        }
        i1 += 27;
        stateIndex = i1 % 128;
        return view;
    }

    /**
     * Casts the target to a View and lets scanWebViews append each matching WebView to the
     * caller's list.
     */
    @Override
    public final void findTargets(Object target, List list) {
        int i = stateOffset + 75;
        stateIndex = i % 128;
        int i1 = i % 2;
        scanWebViews((View) target, list);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Counterpart of register: clears the base class target, then removes this tracker from
     * TrackerRegistry.
     */
    public final void release() {
        stateIndex = (stateOffset + 33) % 128;
        setTarget(null);
        TrackerRegistry.getInstance().unregister(this);
        int i = stateOffset + 25;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final View getRootView(Object target) {
        stateIndex = (stateOffset + 101) % 128;
        View view = toView((View) target);
        stateIndex = (stateOffset + 23) % 128;
        return view;
    }

    /**
     * Depth-first, pre-order search of the descendants only; the view passed in is never tested
     * itself. For a ViewGroup with children A (a layout holding WebView W) and B (a WebView), W is
     * returned because A's whole subtree is searched before B is looked at.
     */
    private View findChildOfClass(View view, Class cls) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                stateOffset = (stateIndex + 125) % 128;
                View childAt = viewGroup.getChildAt(i);
                // isAssignableFrom also accepts subclasses of cls, so any derived view type counts
                // as a match.
                if (cls.isAssignableFrom(childAt.getClass())) {
                    stateIndex = (stateOffset + 63) % 128;
                    return childAt;
                }
                View findChildOfClass = findChildOfClass(childAt, cls);
                if (findChildOfClass != null) {
                    stateOffset = (stateIndex + 35) % 128;
                    return findChildOfClass;
                }
            }
        }
        return null;
    }

    /**
     * setConfig hands the parsed config to the base class, and the same object is kept in
     * this.config for the static getters used below.
     */
    public final void configure(JSONObject jSONObject) {
        TrackerConfig trackerConfig = new TrackerConfig(jSONObject);
        setConfig(trackerConfig);
        this.config = trackerConfig;
        try {
            this.targetClass = Class.forName(TrackerConfig.getClassName(trackerConfig));
        } catch (ClassNotFoundException e) {
            // If the class name cannot be resolved, the failure is logged with the name and the
            // exception message, and the method returns before register, so the tracker never
            // enters TrackerRegistry.
            AdQualityLogger.logDebug(decode(null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, "").intern(),
                    new StringBuilder()
                            .append(decode(null, KeyEvent.normalizeMetaState(0) + 127, null, "").intern())
                            .append(TrackerConfig.getClassName(trackerConfig))
                            .append(decode(null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), null, "").intern())
                            .append(e.getLocalizedMessage()).toString());
            return;
        }
        int i = stateOffset + 55;
        stateIndex = i % 128;
        int i1 = i % 2;
        register();
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * The tracker is its own scanner: scanning goes through findTargets and getRootView on this
     * same object.
     */
    @Override
    public final TargetScanner<WebView, View> asScanner() {
        int i = stateIndex + 95;
        int i1 = i % 128;
        stateOffset = i1;
        if (i % 2 == 0) {
            int i2 = 19 / 0;
        }
        i1 += 5;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this;
    }

    /**
     * Each call returns a new WebViewResolver, which turns a WebView into ViewUtils.getWebViewInfo
     * output.
     */
    @Override
    public final TargetResolver createResolver() {
        WebViewResolver webViewResolver = new WebViewResolver();
        stateOffset = (stateIndex + 95) % 128;
        return webViewResolver;
    }

    /**
     * Reports a view as found at most once while it stays in viewMap; a second attach or layout
     * pass that finds the same view does nothing.
     */
    private void trackView(View view) {
        if (!this.viewMap.containsKey(view)) {
            int i = stateIndex + 83;
            stateOffset = i % 128;
            if (i % 2 == 0) {
                this.viewMap.put(view, Boolean.TRUE);
                onTargetFound(view, Integer.toHexString(view.hashCode()));
                throw null;
            }
            this.viewMap.put(view, Boolean.TRUE);
            // The id is the hex form of the view's hashCode; a hashCode of 255, for example, gives
            // "ff".
            onTargetFound(view, Integer.toHexString(view.hashCode()));
        }
        int i = stateOffset + 51;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates the tree walk to ViewUtils.findViews, restricted to WebView.class and narrowed by
     * the config's selector and filter; matches are added to the list passed in.
     */
    private void scanWebViews(View view, List<WebView> list) {
        stateIndex = (stateOffset + 85) % 128;
        ViewUtils.findViews(view, WebView.class, TrackerConfig.getSelector(this.config), true, false, null, this.config.filter, list);
        int i = stateIndex + 93;
        stateOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * First looks for the target class directly under the attached view; finding it ends the
     * attach.
     */
    @Override
    public final void attach(View view) {
        View findChildOfClass = findChildOfClass(view, this.targetClass);
        if (findChildOfClass != null) {
            trackView(findChildOfClass);
            return;
        }
        // The prefix fallback runs only for a non-empty prefix, so findViewByClassName is never
        // called with "", which every class name would start with.
        if (!TextUtils.isEmpty(TrackerConfig.getPrefix(this.config))) {
            int i = stateIndex + 69;
            stateOffset = i % 128;
            if (i % 2 == 0) {
                findViewByClassName(view, TrackerConfig.getPrefix(this.config));
                throw null;
            }
            View findViewByClassName = findViewByClassName(view, TrackerConfig.getPrefix(this.config));
            if (findViewByClassName != null) {
                stateOffset = (stateIndex + 33) % 128;
                // Wait for the target view to appear in a later layout pass.
                findViewByClassName.addOnLayoutChangeListener(this);
            }
        }
        int i = stateOffset + 93;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Looks up the same descendant that attach would find, so the view reported lost is the one
     * that was tracked.
     */
    @Override
    public final void detach(View view) {
        int i = stateOffset + 53;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            findChildOfClass(view, this.targetClass);
            throw null;
        }
        View findChildOfClass = findChildOfClass(view, this.targetClass);
        // remove returns non-null only for a view that trackView recorded, so onTargetLost fires
        // once per tracked view and never for one that was not reported.
        if (findChildOfClass != null && this.viewMap.remove(findChildOfClass) != null) {
            onTargetLost(findChildOfClass);
            stateOffset = (stateIndex + 103) % 128;
        }
        stateIndex = (stateOffset + 27) % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
        // Builds the result by reading the encoded input from its last element to its first. Each
        // element is moved by offset, used as an index into charTable, and charShift is subtracted
        // from the table entry. The byte input is used while useByteInput is set; otherwise the
        // char input is used, and the int array is the last resort.
        try {
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            String result;
            // TableDecoder.index and length are static and shared, so the lock keeps two decodes
            // from overwriting each other's loop state.
            synchronized (TableDecoder.lock) {
                char[] table = charTable;
                int shift = charShift;
                if (useByteInput) {
                    char[] out = new char[TableDecoder.length = bytes.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        int target = TableDecoder.index;
                        int last = TableDecoder.length - 1;
                        int current = TableDecoder.index;
                        out[target] = (char) (table[bytes[last - current] + offset] - shift);
                        TableDecoder.index = current + 1;
                    }
                    return new String(out);
                }
                if (useCharInput) {
                    char[] out = new char[TableDecoder.length = chars.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        int target = TableDecoder.index;
                        int last = TableDecoder.length - 1;
                        int current = TableDecoder.index;
                        out[target] = (char) (table[chars[last - current] - offset] - shift);
                        TableDecoder.index = current + 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecoder.length = encodedInts.length];
                TableDecoder.index = 0;
                while (TableDecoder.index < TableDecoder.length) {
                    int target = TableDecoder.index;
                    int last = TableDecoder.length - 1;
                    int current = TableDecoder.index;
                    out[target] = (char) (table[encodedInts[last - current] - offset] - shift);
                    TableDecoder.index = current + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, is rethrown unchanged
            // through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pre-order descendant walk as findChildOfClass, but it matches on the fully qualified
     * class name instead of type. A prefix of "android.webkit." would match an
     * android.webkit.WebView child.
     */
    private View findViewByClassName(View parent, String className) {
        int i = (stateIndex + 125) % 128;
        stateOffset = i;
        if (parent instanceof ViewGroup) {
            i += 83;
            stateIndex = i % 128;
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i1 = 0; i1 < viewGroup.getChildCount(); i1++) {
                View childAt = viewGroup.getChildAt(i1);
                if (childAt.getClass().getName().startsWith(className)) {
                    return childAt;
                }
                View findViewByClassName = findViewByClassName(childAt, className);
                if (findViewByClassName != null) {
                    return findViewByClassName;
                }
            }
        }
        return null;
    }

    /**
     * The base class is built with a null argument; all setup, including registration, happens in
     * configure.
     */
    public WebViewTracker(JSONObject jSONObject) {
        super(null);
        this.configure(jSONObject);
    }

    /**
     * Installed by attach on the prefix-matched view; each layout pass of that view searches it
     * again for the target class.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        stateOffset = (stateIndex + 27) % 128;
        try {
            View findChildOfClass = findChildOfClass(view, this.targetClass);
            if (findChildOfClass != null) {
                int i = stateOffset + 103;
                stateIndex = i % 128;
                if (i % 2 != 0) {
                    trackView(findChildOfClass);
                    view.removeOnLayoutChangeListener(this);
                    int i1 = 92 / 0;
                } else {
                    trackView(findChildOfClass);
                    // The listener is removed once the target is tracked, so later layout passes
                    // of that view do no further searching.
                    view.removeOnLayoutChangeListener(this);
                }
                stateIndex = (stateOffset + 33) % 128;
            }
        } catch (Throwable e) {
            // Errors are handed to ErrorReporter instead of being thrown into the layout pass that
            // called this listener.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(decode(null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null, "").intern(),
                    decode(null, Drawable.resolveOpacity(0, 0) + 127, null, "").intern(), e, false);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked ones
     * included, is thrown as is. The RuntimeException return type lets callers write "throw
     * sneakyThrow(t)" so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Extends ViewTracker.Config with the three strings this tracker needs: the class to track,
     * the class-name prefix for the layout fallback and the selector for scanning. It is read
     * through static getters that take the instance.
     */
    public final class TrackerConfig extends ViewTracker.Config {

        private static boolean useByteInput = true;
        private static boolean useCharInput = true;
        private static int charShift = 54;
        private static long cipherKey = -2839741285697766634L;
        private static int stateIndex = 1;
        private static int stateOffset;
        private static char[] charTable = {};

        private String className;
        private String prefix;
        private String selector;

        public TrackerConfig() {
        }

        public static String getSelector(TrackerConfig trackerConfig) {
            int i = stateIndex = (stateOffset + 37) % 128;
            String str = trackerConfig.selector;
            int i1 = i + 49;
            stateOffset = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 17 / 0;
            }
            return str;
        }

        public static String getPrefix(TrackerConfig trackerConfig) {
            int index = stateIndex;
            stateOffset = (index + 21) % 128;
            String str = trackerConfig.prefix;
            int i = index + 89;
            stateOffset = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return str;
        }

        public TrackerConfig(JSONObject jSONObject) {
            // optString yields an empty string for a missing key, so selector, className and
            // prefix are never null after construction.
            setSelector(jSONObject.optString(decodeKeyed("", Color.red(0)).intern()));
            setClassName(jSONObject.optString(decodeKeyed("", View.combineMeasuredStates(0, 0)).intern()));
            setPrefix(jSONObject.optString(decodeTable(null, 127 - TextUtils.indexOf("", ""), null, "").intern()));
            setKey(jSONObject.optString(decodeTable(null, 175 - AndroidCharacter.getMirror('0'), null, "").intern()));
            // enabled and debug are always set to false here, whatever the JSON contains.
            setEnabled(false);
            // trackAll becomes true when any one of three inputs is set: a non-empty string or
            // either of two booleans.
            setTrackAll(!TextUtils.isEmpty(jSONObject.optString(decodeTable(null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, "").intern()))
                    || jSONObject.optBoolean(decodeTable(null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, null, "").intern())
                    || jSONObject.optBoolean(decodeKeyed("", View.getDefaultSize(0, 0)).intern()));
            setAllowNested(jSONObject.optBoolean(decodeTable(null, View.getDefaultSize(0, 0) + 127, null, "").intern()));
            setIncludeHidden(jSONObject.optBoolean(decodeKeyed("", TextUtils.indexOf("", "", 0)).intern()));
            // An empty or missing value gives null excludes; otherwise the string is split on the
            // decoded separator into a fixed-size list.
            setExcludes(TextUtils.isEmpty(jSONObject.optString(decodeKeyed("", -1 - TextUtils.indexOf("", '0', 0)).intern())) ? null
                    : Arrays.asList(jSONObject.optString(decodeKeyed("", TextUtils.lastIndexOf("", '0') + 1).intern())
                    .split(decodeKeyed("", TextUtils.indexOf("", "", 0, 0)).intern())));
            // This is the only flag that defaults to true when its key is missing; the other
            // optBoolean calls default to false.
            setUseCipher(jSONObject.optBoolean(decodeKeyed("", MotionEvent.axisFromString("") + 1).intern(), true));
            setDebug(false);
            setStrict(jSONObject.optBoolean(decodeKeyed("", -1 - TextUtils.indexOf("", '0')).intern()));
            setVerbose(jSONObject.optBoolean(decodeKeyed("", View.getDefaultSize(0, 0)).intern()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Reads an optional JSON array and passes what JsonUtils.parseArray returns to
            // setIncludes.
            setIncludes(JsonUtils.parseArray(jSONObject.optJSONArray(decodeTable(null,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, null, "").intern())));
        }

        /**
         * The setters return this so the values can be chained; only the constructor calls them.
         */
        private TrackerConfig setPrefix(String str) {
            int index = stateIndex;
            this.prefix = str;
            stateOffset = (index + 29) % 128;
            return this;
        }

        private TrackerConfig setClassName(String str) {
            int offset = stateOffset;
            this.className = str;
            stateIndex = (offset + 33) % 128;
            return this;
        }

        // Decodes an obfuscated string constant with the keyed XOR scheme.
        private static String decodeKeyed(String encodedChars, int offset) {
            // XorDecoder.prepare supplies the working buffer, whose first four chars act as a
            // rotating key. Each later char is XORed with key char (index % 4) and with its
            // position after the key times cipherKey, truncated to a char. The four key chars are
            // dropped from the returned string.
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            synchronized (XorDecoder.lock) {
                char[] out = XorDecoder.prepare(cipherKey, chars, offset);
                XorDecoder.index = 4;
                while (true) {
                    int current = XorDecoder.index;
                    if (current >= out.length) {
                        return new String(out, 4, out.length - 4);
                    }
                    int position = XorDecoder.position = current - 4;
                    out[current] = (char) (int) (out[current] ^ out[current % 4] ^ position * cipherKey);
                    current++;
                    XorDecoder.index = current;
                }
            }
        }

        // Decodes an obfuscated string constant with the lookup table.
        private static String decodeTable(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
            // Same reverse table lookup as WebViewTracker.decode, but it reads TrackerConfig's own
            // charTable and charShift and locks on the same TableDecoder monitor.
            try {
                byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
                char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
                String result;
                synchronized (TableDecoder.lock) {
                    char[] table = charTable;
                    int shift = charShift;
                    if (useByteInput) {
                        char[] out = new char[TableDecoder.length = bytes.length];
                        TableDecoder.index = 0;
                        while (TableDecoder.index < TableDecoder.length) {
                            int target = TableDecoder.index;
                            int last = TableDecoder.length - 1;
                            int current = TableDecoder.index;
                            out[target] = (char) (table[bytes[last - current] + offset] - shift);
                            TableDecoder.index = current + 1;
                        }
                        return new String(out);
                    }
                    if (useCharInput) {
                        char[] out = new char[TableDecoder.length = chars.length];
                        TableDecoder.index = 0;
                        while (TableDecoder.index < TableDecoder.length) {
                            int target = TableDecoder.index;
                            int last = TableDecoder.length - 1;
                            int current = TableDecoder.index;
                            out[target] = (char) (table[chars[last - current] - offset] - shift);
                            TableDecoder.index = current + 1;
                        }
                        return new String(out);
                    }
                    char[] out = new char[TableDecoder.length = encodedInts.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        int target = TableDecoder.index;
                        int last = TableDecoder.length - 1;
                        int current = TableDecoder.index;
                        out[target] = (char) (table[encodedInts[last - current] - offset] - shift);
                        TableDecoder.index = current + 1;
                    }
                    result = new String(out);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private TrackerConfig setSelector(String str) {
            int i = stateIndex + 121;
            stateOffset = i % 128;
            if (i % 2 != 0) {
                this.selector = str;
                int i1 = 14 / 0;
                return this;
            }
            this.selector = str;
            return this;
        }

        /**
         * Returns the raw configured name; configure passes it to Class.forName and also includes
         * it in the failure log.
         */
        public static String getClassName(TrackerConfig trackerConfig) {
            int i = stateOffset = (stateIndex + 9) % 128;
            String str = trackerConfig.className;
            stateIndex = (i + 31) % 128;
            return str;
        }
    }
}
