package app.ocr;

public final class ChapterInfoCompanion {
    /**
     * Always returns the single shared serializer instance (the plugin's; the hand-copied
     * ChapterInfoSerializer stays pending).
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) (Object) com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.ChapterInfo.Companion.serializer();
    }
}
