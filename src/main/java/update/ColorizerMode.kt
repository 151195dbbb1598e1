package update

import androidx.annotation.StringRes
import com.eldetia.komxreader.R

/** The colorizer's modes. Each runs its own model, the asset named by [modelFileName]. */
enum class ColorizerMode(
    @StringRes val label: Int,
    @StringRes val description: Int,
    val requiresPro: Boolean,
    val tags: List<Int>,
) {
    DEFAULT(R.string.colorizer_mode_default, R.string.colorizer_mode_default_desc, false, listOf(R.string.colorizer_tag_fast)),
    PRIMARY(R.string.colorizer_mode_primary, R.string.colorizer_mode_primary_desc, false, listOf(R.string.colorizer_tag_fast)),
    V12_STANDARD(R.string.colorizer_mode_standard, R.string.colorizer_mode_standard_desc, false, listOf(R.string.colorizer_tag_detailed)),
    V13_ATMOSPHERE(R.string.colorizer_mode_atmosphere, R.string.colorizer_mode_atmosphere_desc, true, listOf(R.string.colorizer_tag_detailed)),
    ;

    val modelFileName: String get() = "colorizer_${name.lowercase()}.onnx"
}
