// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package text;

public class TextOutputBuffer extends buffer.OutputBuffer {
    public TimelineSource timeline;

    public long subsampleOffsetUs;

    public TextOutputBuffer(Object owner) {
        super(0);
    }

    @Override
    public native void clear();

    @Override
    public native void release();
}
