/*
 * Supplies the WebReaderRoute deserialization strategy by returning its shared singleton instance.
 */
package app.reader.ui;

import app.core.DeserializationStrategy;

public final class LibraryEntitySerializers {
    public final DeserializationStrategy serializer() {
        return WebReaderRouteSerializer.INSTANCE;
    }
}
