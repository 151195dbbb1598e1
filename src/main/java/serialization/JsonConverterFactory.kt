package serialization

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gives every response body a JsonResponseConverter; request bodies are left to Retrofit.
 */
object JsonConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> = JsonResponseConverter(kType(type))

    // A wildcard such as "? extends T" stands for its upper bound T.
    private fun kType(type: Type): KType = when (type) {
        is ParameterizedType -> Reflection.typeOf(
            type.rawType as Class<*>,
            *type.actualTypeArguments.map { KTypeProjection.invariant(kType(it)) }.toTypedArray(),
        )
        is WildcardType -> kType(type.upperBounds[0])
        else -> Reflection.typeOf(type as Class<*>)
    }
}
