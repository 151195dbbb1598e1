// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package io.bidmachine;

public interface AdProcessCallback {
    void processFinished();

    void setVisibilitySource(qj.k source);

    void processShowFail(errors.AdapterError error);

    void processShown();

    void processLoadSuccess();
}
