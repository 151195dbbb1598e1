// Stub: declarations only: the lazy grid's and list's item calls and the graph builder's
// destination call in the compiled forms that app.nav.NavHostContent (constructed by nothing) makes
// them, with its minified lambdas; the app never reaches them. Every parameter is required, so a
// call the real members take still resolves to them.
package app.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavGraphBuilder

private fun declared(): Nothing = throw UnsupportedOperationException("declared only")

fun LazyGridScope.item(span: Any?, content: Any?): Unit = declared()

fun LazyGridScope.items(count: Int, key: Any?, contentType: Any?, itemContent: Any?): Unit = declared()

fun LazyListScope.item(content: Any?): Unit = declared()

fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: Any?): Unit = declared()

fun NavGraphBuilder.destination(builder: Any?): Unit = declared()
