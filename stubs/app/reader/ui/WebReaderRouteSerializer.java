// Stub: the serializer the plugin generates for the web reader's route
// (com.eldetia.komxreader.ui.browser.WebReaderRoute), under the name
// app.reader.ui.LibraryEntitySerializers reads (mapped in stubs/mapping.txt).
package app.reader.ui;

public abstract class WebReaderRouteSerializer implements app.core.DeserializationStrategy {
    public static final WebReaderRouteSerializer INSTANCE = null;
}
