package app.ocr;

public final class ChapterInfoCompanion {
    /**
     * Always returns the single shared ChapterInfoSerializer instance.
     */
    public final br.c_2 serializer() {
        return ChapterInfoSerializer.INSTANCE;
    }
}
