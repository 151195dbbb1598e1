package app.reader.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.library.ui.notReached
import app.ui.ConfirmLabel
import com.eldetia.komxreader.data.library.entity.MangaEntity
import x0.v0_2

/**
 * The target language items of the OCR setup (app.nav.MangaTagsOcrContent, mode 4, case 1), and
 * its confirm button's label (mode 3). Written from the calls: they exist nowhere.
 */
fun DropdownMenuContents(targetLanguage: v0_2, expanded: v0_2, code: Int): fq.e_2<Any?, Any?, Any?, Any?> =
    @Composable { _: androidx.compose.foundation.layout.ColumnScope ->
        for (language in app.nav.ocrTargetLanguages) {
            androidx.compose.material3.DropdownMenuItem(text = { Text(language) }, onClick = {
                targetLanguage.value = language
                expanded.value = false
            })
        }
    } as Any as fq.e_2<Any?, Any?, Any?, Any?>

val dialogButtonContent: fq.e_2<Any?, Any?, Any?, Any?> = @Composable { _: RowScope -> ConfirmLabel() } as Any as fq.e_2<Any?, Any?, Any?, Any?>

/** Declarations only: MangaTagsOcrContent's modes 1 and 2, which nothing in the app constructs. */
object TagPresets {
    val defaultTags: List<String> get() = notReached()
    val extraTags: List<String> get() = notReached()
}

val tagSearchLabel: Any? get() = notReached()
val tagSearchPlaceholder: Any? get() = notReached()
val tagsHeaderIcon: Any? get() = notReached()

fun MangaTagsContent(manga: MangaEntity, tags: List<*>, onClose: Function0<Any?>, first: Function1<*, *>, second: Function1<*, *>,
    third: Function1<*, *>, composer: Composer, changed: Int): Unit = notReached()
