// Stub: declarations only, for names that only Media3 decoder internals copied into the project use
// (app.media.image.ImageDecoder); the app never reaches them.
package imaging;

public interface BitmapDecoding {
    android.graphics.Bitmap decode(int length, byte[] data) throws app.media.image.ImageDecodeException;
}
