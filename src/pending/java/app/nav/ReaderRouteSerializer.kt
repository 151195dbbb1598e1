/*
 * Converts ReaderRoute to and from kotlinx.serialization's structured encoding, using two
 * elements: chapterId as a Long and externalUri as a nullable String. Decoding reads elements in
 * whatever order the decoder reports them and records which ones appeared in a bit mask. It passes
 * that mask to ReaderRoute's constructor. Encoding hands the field writing to ReaderRoute's own
 * write method between beginStructure and endStructure.
 */
package app.nav

import com.eldetia.komxreader.ReaderRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ReaderRouteSerializer :
    GeneratedSerializer<ReaderRoute> {
    override val descriptor: SerialDescriptor
    
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer().nullable)
    
    override fun deserialize(decoder: Decoder): ReaderRoute {
        val descriptor = this.descriptor
        val structure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // These start values stay if an element never appears. For input holding only externalUri,
        // seen ends as 2 and chapterId stays 0 here.
        var chapterId: Long = 0
        var externalUri: String? = null
        var reading = true
        while (reading) {
            val index = structure.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the signal that no elements remain.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                chapterId = structure.decodeLongElement(descriptor, 0)
                seen = seen or 1
            } else if (index == 1) {
                externalUri = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), externalUri)
                seen = seen or 2
            } else {
                // An index beyond the two declared elements fails decoding instead of being
                // skipped.
                throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return ReaderRoute(seen, chapterId, externalUri, null)
    }
    
    init {
        val generatedSerialDescriptor = PluginGeneratedSerialDescriptor("com.eldetia.komxreader.ReaderRoute", this, 2)
        // The true flag marks the element optional, so input may leave it out.
        generatedSerialDescriptor.addElement("chapterId", true)
        generatedSerialDescriptor.addElement("externalUri", true)
        descriptor = generatedSerialDescriptor
    }
    
    override fun serialize(encoder: Encoder, value: ReaderRoute) {
        val descriptor = this.descriptor
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        ReaderRoute.`write$Self$app_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
