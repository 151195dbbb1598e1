package app.library.ui

import androidx.work.WorkManager
import app.ui.MangaDetailTab
import app.ui.MangaDetailViewModel

/**
 * Names that LibraryComposeLambda's kinds 0 to 4 call and that exist nowhere in the first commit:
 * the new-category chip's action, the library menu's options, the detail tabs' selection and the
 * text processor's scheduler. Nothing in the app constructs LibraryComposeLambda (its kind 4, the
 * inpaint confirm, is carried by MangaDetailParts; its last kind by app.nav.SubscriptionButtonLabel).
 */
fun LibraryViewModel.insertPlaceholder(): Unit = notReached()

enum class LibraryMenuOption

fun MangaDetailViewModel.selectTab(tab: MangaDetailTab): Unit = notReached()

val MangaDetailViewModel.textProcessingScheduler: TextProcessingScheduler get() = notReached()

class TextProcessingScheduler private constructor() {
    val workManager: WorkManager get() = notReached()
    val uniqueWorkName: String get() = notReached()
}
