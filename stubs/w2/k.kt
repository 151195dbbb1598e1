// Bridge: Compose text's FontWeight constants as the minified code reads them: g is SemiBold
// (W600; the companion's constants in declaration order after its instance), e Normal (W400), f
// Medium (W500).
package w2

import androidx.compose.ui.text.font.FontWeight

object k {
    @JvmField val e: FontWeight = FontWeight.Normal
    @JvmField val f: FontWeight = FontWeight.Medium
    @JvmField val g: FontWeight = FontWeight.SemiBold
}
