// Stub: declarations only, for names that only ironSource Ad Quality SDK internals copied into the
// project use (sdk.util.WebViewTracker, which nothing in the app constructs); the app never reaches
// them.
package com.ironsource.adqualitysdk.sdk.util;

import android.view.View;

import java.util.List;

abstract class ViewTracker {
    ViewTracker(Object target) {
    }

    public abstract void attach(View view);

    public abstract void detach(View view);

    public abstract TargetScanner<?, ?> asScanner();

    public abstract TargetResolver createResolver();

    final native void setTarget(Object target);

    final native void setConfig(Config config);

    final native void onTargetFound(View view, String id);

    final native void onTargetLost(View view);

    static class Config {
        Object filter;

        final native void setKey(String key);

        final native void setEnabled(boolean enabled);

        final native void setTrackAll(boolean trackAll);

        final native void setAllowNested(boolean allowNested);

        final native void setIncludeHidden(boolean includeHidden);

        final native void setExcludes(List<String> excludes);

        final native void setIncludes(List<String> includes);

        final native void setUseCipher(boolean useCipher);

        final native void setDebug(boolean debug);

        final native void setStrict(boolean strict);

        final native void setVerbose(boolean verbose);
    }
}
