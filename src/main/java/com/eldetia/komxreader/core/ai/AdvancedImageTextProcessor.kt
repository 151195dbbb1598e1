/*
 * Serializable data holders for a translation session: chapters in a map keyed by Long, one text
 * record per detected box with its chapter ID and page index, and a list of OCR text chunks.
 */
package com.eldetia.komxreader.core.ai

import kotlinx.serialization.Serializable

class AdvancedImageTextProcessor {
    @Serializable
    data class ChapterInfo(
        val id: Long,
        val originalName: String,
        val originalUri: String,
        val translatedName: String
    )

    @Serializable
    data class TextMetadata(
        val id: Int,
        val chapterId: Long,    // Bölüm ID'si
        val pageIdx: Int,       // Sayfa sırası
        val box: List<Int>,
        val originalText: String
    )

    /**
     * ocrChunks has a default value, so kotlinx.serialization treats it as optional and decodes
     * input that lacks the field into an empty list.
     */
    @Serializable
    data class TranslationSession(
        val mangaRootUri: String,
        val chapters: Map<Long, ChapterInfo>,
        val metadata: List<TextMetadata>,
        val ocrChunks: List<String> = emptyList()
    )
}
