package app.preview

import android.net.Uri
import androidx.compose.runtime.Composable
import app.library.ui.notReached

/** Declarations only: app.ui.ToolkitSlotContent's kind 2 calls it; it exists nowhere and nothing constructs that class. */
@Composable
fun UriImagePreview(uri: Uri, flag: Boolean): Unit = notReached()
