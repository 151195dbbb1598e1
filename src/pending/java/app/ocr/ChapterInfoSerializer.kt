/*
 * kotlinx.serialization serializer for ChapterInfo, with four required elements: a Long id and
 * three strings. deserialize reads elements in whatever order the decoder reports them, records
 * each one seen in a bit mask and passes the mask and values to ChapterInfo's constructor.
 * serialize places ChapterInfo's own write$Self method between beginStructure and endStructure.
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

object ChapterInfoSerializer : GeneratedSerializer<AdvancedImageTextProcessor.ChapterInfo> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 4 must match the addElement calls below, and false marks each element
        // as not optional.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.eldetia.komxreader.core.ai.AdvancedImageTextProcessor.ChapterInfo", this, 4)
        serialClassDesc.addElement("id", false)
        serialClassDesc.addElement("originalName", false)
        serialClassDesc.addElement("originalUri", false)
        serialClassDesc.addElement("translatedName", false)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow the element indices: index 0 is the Long id, and 1 to 3 are the
        // strings.
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): AdvancedImageTextProcessor.ChapterInfo {
        val serialClassDesc = descriptor
        val op = decoder.beginStructure(serialClassDesc)
        var id = 0L
        var originalName: String? = null
        var originalUri: String? = null
        var translatedName: String? = null
        // Bit 1 << index is set for each decoded element, so id, originalName, originalUri and
        // translatedName give 1, 2, 4 and 8. All four present gives 15, and an absent element
        // keeps its default of 0L or null.
        var bitMask = 0
        var running = true
        while (running) {
            // Indices arrive in input order, not 0 to 3; -1 ends the loop, and any other unlisted
            // index throws UnknownFieldException.
            when (val index = op.decodeElementIndex(serialClassDesc)) {
                1 -> {
                    originalName = op.decodeStringElement(serialClassDesc, 1)
                    bitMask = bitMask or 2
                }
                0 -> {
                    id = op.decodeLongElement(serialClassDesc, 0)
                    bitMask = bitMask or 1
                }
                3 -> {
                    translatedName = op.decodeStringElement(serialClassDesc, 3)
                    bitMask = bitMask or 8
                }
                -1 -> {
                    running = false
                }
                2 -> {
                    originalUri = op.decodeStringElement(serialClassDesc, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        op.endStructure(serialClassDesc)
        return AdvancedImageTextProcessor.ChapterInfo(bitMask, id, originalName, originalUri, translatedName, null)
    }

    override fun serialize(encoder: Encoder, value: AdvancedImageTextProcessor.ChapterInfo) {
        val serialClassDesc = descriptor
        val output = encoder.beginStructure(serialClassDesc)
        AdvancedImageTextProcessor.ChapterInfo.`write$Self$app_release`(value, output, serialClassDesc)
        output.endStructure(serialClassDesc)
    }
}
