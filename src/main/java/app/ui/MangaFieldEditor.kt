/*
 * Applies one edited field to the manga: op 0 replaces the title, and any other op replaces the
 * author; editing closes afterwards.
 */
package app.ui

import com.eldetia.komxreader.data.library.entity.MangaEntity
import androidx.compose.runtime.MutableState

class MangaFieldEditor(
    private val op: Int,
    private val viewModel: MangaDetailViewModel,
    private val manga: MangaEntity,
    private val editingState: MutableState<Boolean>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (op) {
            0 -> {
                // updateDetails takes all three fields, so a missing author becomes empty and a
                // missing status becomes Unknown.
                viewModel.updateDetails(value, manga.author ?: "", manga.status ?: "Unknown")
            }
            else -> {
                viewModel.updateDetails(manga.title, value, manga.status ?: "Unknown")
            }
        }

        editingState.value = false
    }
}
