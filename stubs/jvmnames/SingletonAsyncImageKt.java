// Stub: Coil's SingletonAsyncImageKt (mapped in stubs/mapping.txt), declaring AsyncImage-gl8XCv8
// (not a Java name) as AsyncImage_gl8XCv8 for app.reader.ui.ComposableContent and as c for
// TagChipContent (both unreached).
package jvmnames;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

public final class SingletonAsyncImageKt {
    public static native void AsyncImage_gl8XCv8(Object model, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate,
            Composer composer, int changed, int changed1, int defaults);

    // c: the same function under the minified name app.reader.ui.TagChipContent calls.
    public static native void c(Object model, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, float alpha,
            ColorFilter colorFilter, int filterQuality, boolean clipToBounds, coil.compose.EqualityDelegate modelEqualityDelegate,
            Composer composer, int changed, int changed1, int defaults);
}
