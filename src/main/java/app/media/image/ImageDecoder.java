/*
 * Decoder that works in one of two modes, chosen by the constructor. Mode 0 turns array-backed
 * image bytes into a Bitmap through a BitmapDecoding source, using one input buffer and one output
 * buffer. Mode 1 turns text samples into a TimelineSource through a TextDecoderEngine, using two
 * pooled buffers of each kind. The final mode field is assigned only after the base constructor
 * returns. Any buffer factory call made from that constructor would therefore read 0, so a
 * thread-local carries the intended mode until the field is set.
 */
package app.media.image;

import java.nio.ByteBuffer;

import codec.BaseDecoder;

import text.TextInputBuffer;
import text.TextDecoderEngine;
import text.TimelineSource;
import text.TextOutputBuffer;
import text.TextDecodeException;
import text.PositionAwareDecoder;

public final class ImageDecoder extends BaseDecoder
        implements PositionAwareDecoder {
     public final Object source;
   public final  int mode;

    /** Mode of the instance whose base constructor is running on this thread. */
    private static final ThreadLocal<Integer> PENDING_MODE = new ThreadLocal<>();

    /**
     * Stores the mode in the thread-local and returns value unchanged, so the call can sit inside
     * the super(...) argument list and run before the base constructor starts.
     */
    private static <T> T withMode(int mode, T value) {
        PENDING_MODE.set(mode);
        return value;
    }

    /**
     * The pending thread-local value wins over the field, which matters only while a constructor
     * on this thread sits between withMode and PENDING_MODE.remove().
     */
    private int currentMode() {
        Integer pending = PENDING_MODE.get();
        return pending != null ? pending : mode;
    }

    public ImageDecoder(TextDecoderEngine decoder) {
        super(withMode(1, new TextInputBuffer[2]), new TextOutputBuffer[2]);
        // Cleared as soon as super returns, so later factory calls on this thread read the
        // assigned field instead of a leftover pending value.
        PENDING_MODE.remove();
        mode=1;
        int count = this.inputBufferCount;
        buffer.InputBuffer[] buffers = (buffer.InputBuffer[]) this.inputBuffers;
        // Requires the base class to count every slot of the input array as available, then gives
        // each pooled input buffer an allocation of 1024.
        base.Checks.checkState(count == buffers.length);
        for (buffer.InputBuffer pooledBuffer : buffers) {
            pooledBuffer.allocate(1024);
        }
        source=decoder;
        }
     public ImageDecoder(imaging.BitmapDecoding   source) {
        super(withMode(0, new buffer.InputBuffer[1]), new BitmapBuffer[1]);
        PENDING_MODE.remove();
        mode = 0;
         this.source = source;
     }

    /**
     * Position updates are ignored in both modes.
     */
    @Override
    public void setPositionUs(long positionUs) {

    }

    @Override
    public final buffer.InputBuffer createInputBuffer() {
        // Mode 0 builds plain input buffers, and any other mode builds text input buffers;
        // createOutputBuffer below makes the matching split.
        switch (currentMode()) {
            case 0: return new buffer.InputBuffer(1);
            default: return new TextInputBuffer(1);
        }
    }
    @Override
    public final codec.CodecException createUnexpectedException(Throwable error) {
        // Reads the field directly rather than currentMode, so it relies on construction having
        // finished; mode 0 wraps errors as image failures and other modes as text failures.
        switch (mode) {
            case 0: return new ImageDecodeException("Unexpected decode error", error);
            default: return new TextDecodeException("Unexpected decode error", error);
        }
    }
    @Override
    public final buffer.OutputBuffer createOutputBuffer() {
            switch (currentMode()) {
                case 0: return new BitmapBuffer(this);
                default:  return new TextOutputBuffer(this);
            }

    }
    @Override
    public final codec.CodecException decode(buffer.InputBuffer inputBuffer, buffer.OutputBuffer outputBuffer, boolean reset) {
        switch (mode) {
            case 0: {
                BitmapBuffer imageOutputBuffer = (BitmapBuffer) outputBuffer;
                ImageDecodeException error = null;
                try {
                    ByteBuffer data = inputBuffer.data;
                    // The whole backing array goes to the decoder along with the remaining byte
                    // count, so the input must be array-backed and start at offset 0.
                    base.Checks.checkState(data.hasArray());
                    base.Checks.checkArgument(data.arrayOffset() == 0);
                    imaging.BitmapDecoding bitmapDecoder = (imaging.BitmapDecoding) source;
                    imageOutputBuffer.bitmap = bitmapDecoder.decode(data.remaining(), data.array());
                    imageOutputBuffer.timeUs = inputBuffer.timeUs;
                } catch (ImageDecodeException e) {
                    error = e;
                }
                return error;
            }
            default: {
                TextInputBuffer imageInputBuffer = (TextInputBuffer) inputBuffer;
                TextOutputBuffer imageOutputBuffer = (TextOutputBuffer) outputBuffer;
                try {
                    ByteBuffer data = imageInputBuffer.data;
                    byte[] dataArray = data.array();
                    int limit = data.limit();
                    TextDecoderEngine decoder = (TextDecoderEngine) source;
                    // When reset is set, the engine is reset before this sample is decoded, so its
                    // earlier state does not carry into the sample.
                    if (reset) {
                        decoder.reset();
                    }
                    TimelineSource subtitle = decoder.decode(0, limit, dataArray);
                    long subtitleTimeUs = imageInputBuffer.timeUs;
                    long subsampleOffsetUs = imageInputBuffer.subsampleOffsetUs;
                    imageOutputBuffer.timeUs = subtitleTimeUs;
                    imageOutputBuffer.timeline = subtitle;
                    // Long.MAX_VALUE is treated as unset and replaced by the sample time; for
                    // example, timeUs 5000000 with an offset of MAX_VALUE stores an offset of
                    // 5000000.
                    imageOutputBuffer.subsampleOffsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : subtitleTimeUs;
                    imageOutputBuffer.skipped = false;
                    return null;
                } catch (TextDecodeException e) {
                    // Text errors are returned rather than thrown, in the same way as the image
                    // branch.
                    return e;
                }
            }
        }
    }
}
