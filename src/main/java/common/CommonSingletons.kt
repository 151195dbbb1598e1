package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The button labels of MangaCover's button form (app/library/ui/MangaCover.kt), which exist nowhere
 * in the first commit and which nothing in the build draws yet: OK and Cancel, as the library's
 * confirm dialog labels its buttons, until the form's caller shows what they were.
 */
object CommonSingletons {
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }
}
