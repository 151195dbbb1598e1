/*
 * kotlinx.serialization serializer for TranslationSession: a root URI string, a chapters map, a
 * metadata list and an ocrChunks list, the last one declared optional. deserialize gathers
 * elements in input order, marks each in a bit mask and builds the session from the mask and
 * values. serialize leaves field writing to TranslationSession's write$Self, placed between
 * beginStructure and endStructure.
 */
package app.ocr

import com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TranslationSessionSerializer : GeneratedSerializer<AdvancedImageTextProcessor.TranslationSession> {
    override val descriptor: SerialDescriptor

    init {
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TranslationSession", this, 4)
        serialClassDesc.addElement("mangaRootUri", false)
        serialClassDesc.addElement("chapters", false)
        serialClassDesc.addElement("metadata", false)
        // true marks ocrChunks as optional, so input may leave it out; the other three elements
        // are declared required.
        serialClassDesc.addElement("ocrChunks", true)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = AdvancedImageTextProcessor.TranslationSession.`$childSerializers`
        // Index 0 uses the built-in String serializer; indices 1 to 3 come from the class's lazy
        // $childSerializers array and are read with .value.
        return arrayOf(
            String.serializer(),
            lazySerializers[1].value,
            lazySerializers[2].value,
            lazySerializers[3].value
        )
    }

    override fun deserialize(decoder: Decoder): AdvancedImageTextProcessor.TranslationSession {
        val serialClassDesc = descriptor
        val op = decoder.beginStructure(serialClassDesc)
        val lazySerializers = AdvancedImageTextProcessor.TranslationSession.`$childSerializers`
        // Bits per element are mangaRootUri 1, chapters 2, metadata 4 and ocrChunks 8. Input
        // without ocrChunks gives 7 and leaves ocrChunks null here; full input gives 15.
        var bitMask = 0
        var mangaRootUri: String? = null
        var chapters: Map<*, *>? = null
        var metadata: List<*>? = null
        var ocrChunks: List<*>? = null
        var running = true
        while (running) {
            // Elements are handled in the order the decoder returns them; -1 ends the loop, and
            // any other unlisted index throws UnknownFieldException.
            when (val index = op.decodeElementIndex(serialClassDesc)) {
                -1 -> {
                    running = false
                }
                0 -> {
                    mangaRootUri = op.decodeStringElement(serialClassDesc, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // Each collection element is cast unchecked to its expected serializer type
                    // and decoded with its current value passed as the previous one.
                    chapters = op.decodeSerializableElement(serialClassDesc, 1, lazySerializers[1].value as KSerializer<Map<*, *>>, chapters)
                    bitMask = bitMask or 2
                }
                2 -> {
                    metadata = op.decodeSerializableElement(serialClassDesc, 2, lazySerializers[2].value as KSerializer<List<*>>, metadata)
                    bitMask = bitMask or 4
                }
                3 -> {
                    ocrChunks = op.decodeSerializableElement(serialClassDesc, 3, lazySerializers[3].value as KSerializer<List<*>>, ocrChunks)
                    bitMask = bitMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        op.endStructure(serialClassDesc)
        return AdvancedImageTextProcessor.TranslationSession(bitMask, mangaRootUri, chapters, metadata, ocrChunks, null)
    }

    override fun serialize(encoder: Encoder, value: AdvancedImageTextProcessor.TranslationSession) {
        val serialClassDesc = descriptor
        val output = encoder.beginStructure(serialClassDesc)
        AdvancedImageTextProcessor.TranslationSession.`write$Self$app_release`(value, output, serialClassDesc)
        output.endStructure(serialClassDesc)
    }
}
