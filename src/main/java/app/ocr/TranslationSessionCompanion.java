package app.ocr;

public final class TranslationSessionCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * TranslationSessionSerializer stays pending).
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession.Companion.serializer();
    }
}
