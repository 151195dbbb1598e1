// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package codec;

public abstract class BaseDecoder {
    public int inputBufferCount;

    public Object inputBuffers;

    public BaseDecoder(buffer.InputBuffer[] inputBuffers, buffer.OutputBuffer[] outputBuffers) {
    }

    public abstract buffer.InputBuffer createInputBuffer();

    public abstract buffer.OutputBuffer createOutputBuffer();

    public abstract CodecException createUnexpectedException(Throwable error);

    public abstract CodecException decode(buffer.InputBuffer inputBuffer, buffer.OutputBuffer outputBuffer, boolean reset);

    public native void releaseOutputBuffer(buffer.OutputBuffer outputBuffer);
}
