package app.nav

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.library.ui.notReached
import com.eldetia.komxreader.R
import x0.t0_2
import x0.v0_2

/**
 * The OCR setup's menus and labels (MangaTagsOcrContent, mode 4), written from their calls: the
 * classes exist nowhere. Source languages are the scripts ChapterOcrTranslator picks a recognizer
 * for (Latin otherwise); vertical text follows a Japanese source.
 */
val ocrSourceLanguages = listOf("ja", "ko", "zh", "en")

/** The target languages, as the "Translate to" line of a chunk names them. */
val ocrTargetLanguages = listOf("en", "es", "fr", "de", "it", "pt", "ru", "id", "vi", "th", "ko", "zh", "ja")

/** Source language items (case 4), or the chunk size options (case 3). */
fun MenuItemContents(options: Any?, value: Any?, expanded: v0_2, code: Int): fq.e_2<Any?, Any?, Any?, Any?> =
    if (code == 4) {
        @Composable { _: ColumnScope ->
            for (language in ocrSourceLanguages) {
                DropdownMenuItem(text = { Text(language) }, onClick = {
                    (options as v0_2).value = language
                    (value as v0_2).value = language == "ja"
                    expanded.value = false
                })
            }
        } as Any as fq.e_2<Any?, Any?, Any?, Any?>
    } else {
        @Composable { _: ColumnScope ->
            for (size in options as List<*>) {
                DropdownMenuItem(text = { Text(stringResource(R.string.ocr_chunk_size_entries, size as Int)) }, onClick = {
                    (value as t0_2).intValue = size as Int
                    expanded.value = false
                })
            }
        } as Any as fq.e_2<Any?, Any?, Any?, Any?>
    }

/** The chunk size button's label (case 4). */
fun ValueLabelContents(chunkSize: t0_2, code: Int): fq.e_2<Any?, Any?, Any?, Any?> =
    @Composable { _: RowScope -> Text(stringResource(R.string.ocr_chunk_size_entries, chunkSize.intValue)) } as Any as fq.e_2<Any?, Any?, Any?, Any?>

/** A checkbox's setter of its flag (cases 15, 16). */
fun StateValueSetters(state: v0_2, code: Int): Function1<*, *> = { checked: Any? -> state.value = checked }

/** Declarations only: MangaTagsOcrContent's modes 0 and 2, which nothing in the app constructs. */
fun TextFieldIconContents(searchQuery: v0_2, allTagsState: v0_2, code: Int): Any = notReached()

object NavComposables {
    val actionButtonContent: Any get() = notReached()

    // The web reader's floating buttons' contents (app.nav.SettingsScreen's kind 1, constructed by nothing).
    val extendedFabText: Any get() = notReached()
    val extendedFabIcon: Any get() = notReached()
    val loadingFabContent: Any get() = notReached()
}
