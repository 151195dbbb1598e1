// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package buffer;

public class InputBuffer {
    public java.nio.ByteBuffer data;

    public long timeUs;

    public InputBuffer(int mode) {
    }

    public native void allocate(int length);
}
