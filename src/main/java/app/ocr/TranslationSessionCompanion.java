package app.ocr;

public final class TranslationSessionCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * TranslationSessionSerializer stays pending).
     */
    public final br.c_2 serializer() {
        return (br.c_2) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession.Companion.serializer();
    }
}
