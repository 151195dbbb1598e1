package app.media

import android.net.Uri
import androidx.compose.runtime.Composer
import app.library.ui.notReached

/**
 * The page image of app.reader.ui.ReaderSlotLambda's last kind, in the compiled form it calls (the
 * composer and change bits passed; app.preview.UriImagePreview is likely the same composable). It
 * exists nowhere, and nothing in the app constructs ReaderSlotLambda: declarations only.
 */
fun UriImage(uri: Uri, flag: Boolean, composer: Composer, changed: Int): Unit = notReached()
