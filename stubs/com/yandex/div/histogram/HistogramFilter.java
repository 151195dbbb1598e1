// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (app.dispatch3.DispatchingHandler); the app never reaches them.
package com.yandex.div.histogram;

public interface HistogramFilter {
    Companion Companion = new Companion();

    boolean report(String histogramName);

    final class Companion {
        public native boolean a(String histogramName);

        public native boolean b(String histogramName);
    }
}
