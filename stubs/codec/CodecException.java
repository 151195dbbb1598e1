// Stub: declarations only, for names that only Media3 internals copied into the project use
// (app.media.image); the app never reaches them.
package codec;

public class CodecException extends Exception {
    public CodecException(Throwable cause) {
    }

    public CodecException(String message) {
    }

    public CodecException(String message, Throwable cause) {
    }
}
