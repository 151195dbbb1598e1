package app.reader.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.library.ui.notReached

/**
 * Declarations only: the section title with an icon that BrowserSourcesContent's case 0 draws
 * (its caller, in the build, which nothing in the app calls). It exists nowhere.
 */
@Composable
fun SectionHeader(title: String, icon: ImageVector): Unit = notReached()
