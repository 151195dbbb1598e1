package app.ocr;

public final class ChapterInfoCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * ChapterInfoSerializer stays pending).
     */
    public final br.c_2 serializer() {
        return (br.c_2) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.ChapterInfo.Companion.serializer();
    }
}
