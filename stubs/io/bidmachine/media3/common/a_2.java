// Stub: declarations only, for names that only the media player copied with an ad SDK uses
// (media.renderer.RendererController); the app never reaches them.
package io.bidmachine.media3.common;

public final class a_2 {
    public mk.f_2 A;

    public native b_2 a();
}
