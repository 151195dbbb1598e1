/*
 * Picks one of four bottom bars from the layout mode and draws it inside an AnimatedContent scope,
 * using only objects and state passed to the constructor. Mode 0 draws a transparent navigation
 * bar, mode 1 a selection action bar fed from library flows and the shared selection, mode 2 a
 * floating pill of reader controls fed from browser flows, and mode 3 an empty zero-size box.
 * Flows are collected only inside the branch that uses them, so collection starts and stops as the
 * mode changes.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import app.library.ui.LibraryViewModel
import app.reader.ui.BrowserViewModel

/**
 * The MutableState fields are handed on as holders, not values, so any write made through them
 * reaches every other holder of the same state.
 */
class AnimatedBrowserContent(
    val list: BrowserViewModel,
    val items: LibraryViewModel,
    val detailIds: List<*>,
    val selectedDetailIds: NavDestination,
    val navController: NavHostController,
    val selectedIds: MutableState<Set<Long>>,
    val availableLanguages: State<List<String>>,
    val currentLanguage: MutableState<String>,
    val showSavedFeedback: MutableState<Boolean>
) {
    @Composable
    fun AnimatedContentScope.Content(targetType: LayoutMode) {
        // Branches on the enum's declaration position, not its name, so reordering LayoutMode
        // constants changes which bar each mode shows; an ordinal above 3 draws nothing.
        when (targetType.ordinal) {
            0 -> {
                // The insets pad the bottom and both sides but not the top.
                NavigationBar(
                    containerColor = Color.Transparent,
                    windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                ) {
                    BrowserNavigationItems(detailIds, selectedDetailIds, navController)
                }
            }

            1 -> {
                val savedMangas = items.savedMangas.collectAsState()
                val toolbarState = items.toolbarState.collectAsState()
                val selectedManga = this@AnimatedBrowserContent.selectedIds.value
                // True when any selected manga carries the "Browser" tag
                val hasMangaSelected = remember(selectedManga, savedMangas.value) {
                    // Keyed on the selection and the saved list, so it recomputes only when either
                    // changes. Example: tags "Action, browser" split into "Action" and " browser",
                    // which trims to "browser" and matches ignoring case, so the result is true if
                    // that manga's id is selected. Null tags or a null list give false.
                    savedMangas.value?.any {
                        it.id in selectedIds.value && it.tags?.split(",")?.any { t -> t.trim().equals("Browser", ignoreCase = true) } == true
                    } ?: false
                }

                BottomAppBar(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    windowInsets = BottomAppBarDefaults.windowInsets
                ) {
                    // Receives the State and MutableState objects themselves, so it reads the
                    // current values on each change and can write the selection, language and
                    // feedback flags.
                    SelectionActionBar(
                        hasMangaSelected,
                        availableLanguages,
                        toolbarState,
                        selectedIds,
                        currentLanguage,
                        showSavedFeedback
                    )
                }
            }

            2 -> {
                val canGoBack = list.canGoBackFlow.collectAsState()
                val language = list.languageFlow.collectAsState()

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(start = 32.dp, end = 32.dp, bottom = 0.dp)
                ) {
                    // Width is a preferred 400dp that the parent constraints narrow on small
                    // screens. For example, a 360dp-wide window minus 64dp of side padding leaves
                    // 296dp. CircleShape on the 56dp height gives fully rounded ends.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(56.dp)
                            .width(400.dp),
                        shape = CircleShape,
                        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f),
                        shadowElevation = 8.dp,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f))
                    ) {
                        ReaderControls(list, canGoBack, language)
                    }
                }
            }
            // Mode 3 takes no space, so the transition ends on an empty bottom area.
            3 -> Box(modifier = Modifier.size(0.dp))
        }
    }
}
