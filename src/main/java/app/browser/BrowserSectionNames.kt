package app.browser

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.library.ui.notReached

/**
 * The browser's section header and the recommended card's content, as
 * app.nav.ComposeSwitchLambda (indexes 12 and 17) calls them. They exist nowhere, and nothing in
 * the app constructs that lambda: declarations only.
 */
@Composable
fun SectionHeader(title: String, icon: ImageVector): Unit = notReached()

val ItemCardContent: @Composable () -> Unit get() = notReached()
