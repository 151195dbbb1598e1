/*
 * Retrofit converter that reads a response body as a string and decodes it, with
 * kotlinx.serialization, into the type described by kType.
 */
package serialization

import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody
import retrofit2.Converter

class JsonResponseConverter(private val kType: KType) : Converter<ResponseBody, Any> {
    override fun convert(body: ResponseBody?): Any? {
        // use closes the body after reading; a null body yields null.
        return body?.use {
            val jsonString = it.string()
            jsonString?.let { string ->
                json.decodeFromString(
                    Json.serializersModule.serializer(kType),
                    string,
                )
            }
        }
    }

    companion object {
        /**
         * Decoding skips unknown keys, rejects non-standard JSON, and replaces nulls for non-null
         * properties and unknown enum values with property defaults.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            isLenient = false
            coerceInputValues = true
        }
    }
}
