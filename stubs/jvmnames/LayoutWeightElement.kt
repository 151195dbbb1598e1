// Stub: foundation-layout's LayoutWeightElement (mapped in stubs/mapping.txt), the element of a
// column or row child's weight, which Kotlin code outside its module may not name (it is internal
// there); the minified code constructs it.
package jvmnames

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
class LayoutWeightElement(weight: Float, fill: Boolean) : Modifier by Modifier
