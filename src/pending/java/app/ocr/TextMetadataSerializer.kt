/*
 * kotlinx.serialization serializer for TextMetadata, with five required elements: Int id, Long
 * chapterId, Int pageIdx, a box list and the originalText string. deserialize collects whichever
 * elements the decoder reports, flags each one in a bit mask and hands the mask and values to the
 * TextMetadata constructor. serialize leaves field writing to TextMetadata's write$Self, placed
 * between beginStructure and endStructure.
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

object TextMetadataSerializer : GeneratedSerializer<AdvancedImageTextProcessor.TextMetadata> {
    override val descriptor: SerialDescriptor

    init {
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.TextMetadata", this, 5)
        serialClassDesc.addElement("id", false)
        serialClassDesc.addElement("chapterId", false)
        serialClassDesc.addElement("pageIdx", false)
        serialClassDesc.addElement("box", false)
        serialClassDesc.addElement("originalText", false)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only box takes its serializer from the class's lazy $childSerializers array; .value
        // creates it on first access.
        val lazySerializers = AdvancedImageTextProcessor.TextMetadata.`$childSerializers`
        return arrayOf(
            Int.serializer(),
            Long.serializer(),
            Int.serializer(),
            lazySerializers[3].value,
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AdvancedImageTextProcessor.TextMetadata {
        val serialClassDesc = descriptor
        val op = decoder.beginStructure(serialClassDesc)
        val lazySerializers = AdvancedImageTextProcessor.TextMetadata.`$childSerializers`
        var id = 0
        // Bits per element are id 1, chapterId 2, pageIdx 4, box 8 and originalText 16. A full
        // record gives 31, and a record without box gives 23 and leaves box null.
        var bitMask = 0
        var chapterId = 0L
        var pageIdx = 0
        var box: List<*>? = null
        var originalText: String? = null
        var running = true
        while (running) {
            // -1 ends decoding; elements may arrive in any order, and an index outside 0 to 4
            // throws UnknownFieldException.
            when (val index = op.decodeElementIndex(serialClassDesc)) {
                -1 -> {
                    running = false
                }
                0 -> {
                    id = op.decodeIntElement(serialClassDesc, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    chapterId = op.decodeLongElement(serialClassDesc, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    pageIdx = op.decodeIntElement(serialClassDesc, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    // The stored box serializer is cast unchecked to KSerializer<List<*>>, and the
                    // current box, null on the first decode, is passed as the previous value.
                    box = op.decodeSerializableElement(serialClassDesc, 3, lazySerializers[3].value as KSerializer<List<*>>, box)
                    bitMask = bitMask or 8
                }
                4 -> {
                    originalText = op.decodeStringElement(serialClassDesc, 4)
                    bitMask = bitMask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs after the loop exits on -1 and closes the structure opened by beginStructure.
        op.endStructure(serialClassDesc)
        return AdvancedImageTextProcessor.TextMetadata(bitMask, id, chapterId, pageIdx, box, originalText, null)
    }

    override fun serialize(encoder: Encoder, value: AdvancedImageTextProcessor.TextMetadata) {
        val serialClassDesc = descriptor
        val output = encoder.beginStructure(serialClassDesc)
        AdvancedImageTextProcessor.TextMetadata.`write$Self$app_release`(value, output, serialClassDesc)
        output.endStructure(serialClassDesc)
    }
}
