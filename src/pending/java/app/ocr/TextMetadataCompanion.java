package app.ocr;

public final class TextMetadataCompanion {
    /**
     * Always returns the single shared TextMetadataSerializer instance.
     */
    public final br.c_2 serializer() {
        return TextMetadataSerializer.INSTANCE;
    }
}
