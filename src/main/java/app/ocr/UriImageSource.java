/*
 * Opens an image through the context's content resolver and decodes it to an ARGB_8888 Bitmap. In
 * mode 0 the URI is opened as a file descriptor, wrapped in a ZipArchive, and the entry named
 * entryName is copied into memory. Any other mode reads the URI's content directly. decodeBitmap
 * calls openInputStream, decodes the stream, makes a mutable copy when asked and closes the
 * stream. It returns null instead of throwing an Exception.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.media2.ZipArchive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class UriImageSource {
    /**
     * The entry looked up in the archive in mode 0; other modes only return it from getEntryName.
     */
    public final String entryName;
    public final ImageTextProcessor contextHolder;
    public final Uri uri;
    /**
     * 0 reads one entry of the archive at uri; any other value reads uri's own content.
     */
    public final int mode;
    public UriImageSource(ImageTextProcessor contextHolder, Uri uri, String entryName, int mode) {
        this.mode = mode;
        this.contextHolder = contextHolder;
        this.uri = uri;
        this.entryName = entryName;
    }

    public final String getEntryName() {
        switch (this.mode){
            case 0:

                return this.entryName;
            default:

                return this.entryName;
        }
    }

    /**
     * Gives null when no stream opens, when decodeStream yields nothing, or on any Exception;
     * Errors still propagate.
     */
    public final Bitmap decodeBitmap(boolean mutable) {
        switch (this.mode){
            case 0:{
                try {
                    InputStream stream = openInputStream();
                    if (stream == null) {
                        return null;
                    }

                    Bitmap bitmap;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        // inMutable is only a request, so the check below copies the bitmap when
                        // the decoder still returns an immutable one.
                        options.inMutable = mutable;
                        bitmap = BitmapFactory.decodeStream(stream, null, options);

                        if (bitmap != null) {
                            // The copy is mutable ARGB_8888, so a caller passing mutable=true can
                            // always draw on a non-null result.
                            if (mutable && !bitmap.isMutable()) {
                                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            }
                        }
                    } catch (Throwable error) {
                        // qc.b_2.p receives the stream and the error before the error is rethrown;
                        // the outer catch turns Exceptions into null.
                        qc.b_2.p(stream, error);
                        throw error;
                    }

                    stream.close();
                    return bitmap;
                } catch (Exception e) {
                    return null;
                }
            }
            default:{
                try {
                    InputStream stream = openInputStream();
                    if (stream == null) {
                        return null;
                    }

                    Bitmap bitmap;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        options.inMutable = mutable;
                        // Same outcome as mode 0: a null decode stays null, and a copy is made
                        // only when mutable was requested and the decoder ignored it.
                        Bitmap decoded = BitmapFactory.decodeStream(stream, null, options);
                        if (mutable && decoded != null && !decoded.isMutable()) {
                            bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
                        } else {
                            bitmap = decoded;
                        }
                    } catch (Throwable error) {
                        qc.b_2.p(stream, error);
                        throw error;
                    }

                    stream.close();
                    return bitmap;
                } catch (Exception e) {
                    return null;
                }
            }}

    }

    /**
     * In mode 0 every Exception, including FileNotFoundException, becomes null; in other modes the
     * resolver's exceptions and null reach the caller.
     */
    public final InputStream openInputStream() throws FileNotFoundException {
        switch (this.mode){
            case 0:{
                // Reads the archive entry fully into memory.
                try {
                    ParcelFileDescriptor descriptor = this.contextHolder.context.getContentResolver().openFileDescriptor(this.uri, "r");
                    if (descriptor == null) {
                        return null;
                    }

                    InputStream result;
                    try {
                        ZipArchive archive = new ZipArchive(descriptor);
                        try {
                            InputStream entry = archive.get(this.entryName);
                            if (entry == null) {
                                result = null;
                            } else {
                                try {
                                    // The bytes are copied because entry, archive and descriptor
                                    // are all closed before returning, and the
                                    // ByteArrayInputStream stays readable after that.
                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                    nk.b_2.n(entry, buffer, 8192);
                                    result = new ByteArrayInputStream(buffer.toByteArray());
                                } catch (Throwable error) {
                                    qc.b_2.p(entry, error);
                                    throw error;
                                }
                                // Resources close innermost first: entry, then archive, then
                                // descriptor.
                                entry.close();
                            }
                        } catch (Throwable error) {
                            qc.b_2.p(archive, error);
                            throw error;
                        }
                        archive.close();
                    } catch (Throwable error) {
                        qc.b_2.p(descriptor, error);
                        throw error;
                    }

                    descriptor.close();
                    return result;
                } catch (Exception e) {
                    return null;
                }
            }
            // This branch ignores entryName and hands the resolver's stream to the caller, who
            // must close it.
            default: return this.contextHolder.context.getContentResolver().openInputStream(this.uri);
        }

    }
}
