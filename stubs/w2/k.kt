// Bridge: Compose text's FontWeight constants as the minified code reads them: g is SemiBold
// (W600; the companion's constants in declaration order after its instance).
package w2

import androidx.compose.ui.text.font.FontWeight

object k {
    @JvmField val g: FontWeight = FontWeight.SemiBold
}
