package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.library.ui.notReached
import x0.v0_2

/**
 * The OCR setup's menu buttons' labels (app.nav.MangaTagsOcrContent, mode 4): the chosen source
 * (case 3) or target (case 4) language. Written from the calls: the class exists nowhere.
 */
fun SelectedValueLabels(state: v0_2, code: Int): fq.e_2<Any?, Any?, Any?, Any?> =
    @Composable { _: RowScope -> Text(state.value as String) } as Any as fq.e_2<Any?, Any?, Any?, Any?>

/** Declarations only: MangaTagsOcrContent's mode 2 (the tag search), which nothing in the app constructs. */
fun ChipRowContents(selectedTags: List<*>, allTagsState: v0_2, code: Int): fq.e_2<Any?, Any?, Any?, Any?> = notReached()

fun TagChipContents(matching: List<*>, names: List<*>, allTagsState: v0_2, mangaTags: List<*>, actionState: v0_2): fq.e_2<Any?, Any?, Any?, Any?> =
    notReached()
