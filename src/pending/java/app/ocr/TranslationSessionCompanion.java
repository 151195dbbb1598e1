package app.ocr;

public final class TranslationSessionCompanion {
    /**
     * Always returns the single shared TranslationSessionSerializer instance.
     */
    public final br.c_2 serializer() {
        return TranslationSessionSerializer.INSTANCE;
    }
}
