/*
 * Codec exception for image decoding failures that can be built from a cause, a message, or both.
 */
package app.media.image;

public final class ImageDecodeException extends codec.CodecException {
    public ImageDecodeException(Throwable e) {
        super(e);
    }
    public ImageDecodeException(String message) {
        super(message);
    }

    public ImageDecodeException(String message, Throwable cause) {
        super(message,cause);
    }
  }
