// Bridge: the Compose runtime's ComposableLambdaImpl(key, tracked, block), which the minified code
// constructs as f1.d_2(key, block, tracked): composableLambdaInstance builds the same object.
package f1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun d_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

// The type of that object, as the minified code names it.
typealias d_2 = ComposableLambda
