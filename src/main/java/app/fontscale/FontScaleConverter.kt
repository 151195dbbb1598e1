/*
 * Converts between sp and dp with two paired float tables, passing both to s_2.k with their order
 * swapped for each direction. Equality, hashing and toString go by array contents, not array
 * identity, so converters built from copies of the same tables are equal.
 */
package app.fontscale

import app.fontscale.a_2
import app.library.dao.s_2
import java.util.Arrays

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : a_2 {

    init {
        // Fails with IllegalArgumentException at construction: mismatched lengths are rejected,
        // and so are two empty arrays even though their lengths match.
        require(fromSpValues.size == toDpValues.size && fromSpValues.size != 0) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun a(dp: Float): Float = s_2.k(dp, toDpValues, fromSpValues)

    override fun b(sp: Float): Float = s_2.k(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return !(!Arrays.equals(fromSpValues, other.fromSpValues) || !Arrays.equals(
            toDpValues,
            other.toDpValues
        ))
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(fromSpValues)
        result = 31 * result + Arrays.hashCode(toDpValues)
        return result
    }

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + Arrays.toString(
            fromSpValues
        ) + ", toDpValues=" + Arrays.toString(
            toDpValues
        ) + "}"
}
