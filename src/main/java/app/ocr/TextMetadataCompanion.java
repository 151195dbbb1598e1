package app.ocr;

public final class TextMetadataCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * TextMetadataSerializer stays pending).
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TextMetadata.Companion.serializer();
    }
}
