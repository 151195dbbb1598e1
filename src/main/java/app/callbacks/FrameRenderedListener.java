/*
 * Relays MediaCodec frame-rendered callbacks to the stored listener together with the stored
 * source, forwarding the codec and both timestamps unchanged. The kind decides which concrete
 * listener type is assumed.
 */
package app.callbacks;

import android.media.MediaCodec;

import yads.ij_2;
import yads.oi1;
import yads.pi1;
import yads.q23;

// bridge for MediaCodec.OnFrameRenderedListener
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final pi1 listener;
    public final oi1 source;

    public FrameRenderedListener(pi1 listener, oi1 source, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long systemNanoTime) {
        switch (kind) {
            case 0:
                ((ij_2) listener).a(source, codec, presentationTimeUs, systemNanoTime);
                return;
            default:
                ((q23) listener).a(source, codec, presentationTimeUs, systemNanoTime);
                return;
        }
    }
}
