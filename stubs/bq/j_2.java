// Stub: kotlin.io's FilesKt under its minified name (mapped in stubs/mapping.txt).
package bq;

import java.io.File;

public final class j_2 {
    public static native File S(File parent, String relative);
}
