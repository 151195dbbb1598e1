// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package buffer;

public abstract class OutputBuffer {
    public int flags;

    public long timeUs;

    public boolean skipped;

    public OutputBuffer(int kind) {
    }

    public abstract void clear();

    public abstract void release();
}
