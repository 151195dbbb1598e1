package app.library.ui

import androidx.compose.runtime.Composable
import com.eldetia.komxreader.data.library.entity.MangaEntity

/**
 * Names that MangaTabsContent's kinds 0 and 1 (a library grid item, a chapter row) and
 * CombineSuspendLambda call and that exist nowhere in the first commit; nothing in the app
 * constructs those classes.
 */
class ChapterListItem private constructor()

@Composable
fun MangaGridItem(manga: MangaEntity, enabled: Boolean, onSelect: () -> Unit, content: () -> Unit): Unit = notReached()

@Composable
fun ChapterListRow(enabled: Boolean, onSelect: () -> Unit, item: ChapterListItem, content: Function1<Any?, Unit>): Unit = notReached()
