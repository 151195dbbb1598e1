package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.library.ui.notReached

/** Declarations only: app.ui.ReaderPanelContent's kind 3 reads them; they exist nowhere and nothing constructs that class. */
object ActionLabels {
    val boostLabel: @Composable RowScope.() -> Unit get() = notReached()
    val skipLabel: @Composable RowScope.() -> Unit get() = notReached()
}
