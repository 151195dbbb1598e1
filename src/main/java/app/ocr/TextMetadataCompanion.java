package app.ocr;

public final class TextMetadataCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * TextMetadataSerializer stays pending).
     */
    public final br.c_2 serializer() {
        return (br.c_2) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TextMetadata.Companion.serializer();
    }
}
