/*
 * Converts a route holding one Long field, mangaId, to and from an encoder's structure through the
 * generated-serializer interface. Writing hands the value to the route's own write method between
 * beginStructure and endStructure. Reading loops over element indices until the decoder signals
 * the end, then builds the route with a mask of the fields it saw.
 */
package app.nav

import com.eldetia.komxreader.MangaDetailRoute
import serialdescriptors.SerialDescriptor
import serialencoding.Decoder
import serialencoding.Encoder
import serialization.KSerializer
import serialization.UnknownFieldException
import serialinternal.GeneratedSerializer
import serialinternal.LongSerializer
import serialinternal.PluginGeneratedSerialDescriptor
import serialinternal.SerializerArrays

object MangaDetailRouteSerializer : GeneratedSerializer<MangaDetailRoute> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.eldetia.komxreader.MangaDetailRoute", this, 1).apply {
            // false marks mangaId as not optional.
            addElement("mangaId", false)
        }

    override fun serialize(encoder: Encoder, value: MangaDetailRoute) {
        val output = encoder.beginStructure(descriptor)
        MangaDetailRoute.`write$Self$app_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MangaDetailRoute {
        val dec = decoder.beginStructure(descriptor)
        var mangaId = 0L
        // Presence mask for the constructor: bit 0 set means mangaId was read. If the input has no
        // field, the mask stays 0 and mangaId stays 0L.
        var decodedFields = 0
        while (true) {
            val elementIndex = dec.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    mangaId = dec.decodeLongElement(descriptor, 0)
                    decodedFields = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        dec.endStructure(descriptor)
        return MangaDetailRoute(decodedFields, mangaId, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer.instance)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        SerializerArrays.empty
}
