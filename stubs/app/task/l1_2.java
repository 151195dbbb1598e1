// Stub: declarations only, for a name that only library code merged into the project's classes
// uses; the app never reaches it.
package app.task;

public final class l1_2 {
    public static androidx.compose.runtime.CompositionLocal<d3.k> l;
    // For app.reader.ChapterReaderContent, declarations only.
    public static androidx.compose.runtime.CompositionLocal<Object> f;
}
