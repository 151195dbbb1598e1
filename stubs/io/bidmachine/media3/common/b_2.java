// Stub: declarations only, for names that only ad SDK and library internals copied into the
// project use (ads.bridge2.AdEventRelay); the app never reaches them.
package io.bidmachine.media3.common;

public final class b_2 {
    public String n;

    // Declarations only, for media.renderer.RendererController (unreached).
    public mk.f_2 B;

    public native a_2 a();
}
