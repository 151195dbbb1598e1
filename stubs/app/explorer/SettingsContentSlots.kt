// Stub: declarations only, for the names that app.explorer.SettingsContentLambda's kinds 0 to 5 call
// (the explorer's top bar, the inpaint options dialog, two settings item rows) and that exist
// nowhere in the recovered code: nothing in the build constructs those kinds (its kinds 6 and 7,
// the appearance and library-columns contents, are the settings screen's).
package app.explorer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private fun notInBuild(): Nothing = throw UnsupportedOperationException("not in the build")

@Composable fun ExplorerTitle(title: State<*>): Unit = notInBuild()

@Composable fun ExplorerNavigationIcon(screenState: Any?, navigationState: MutableState<*>): Unit = notInBuild()

@Composable fun ExplorerActions(launcher: Any?): Unit = notInBuild()

fun confirmAction(target: Any?, onDismiss: () -> Unit, input: MutableState<*>): () -> Unit = notInBuild()

@Composable fun ConfirmButtonLabel(): Unit = notInBuild()

@Composable fun ApplyButtonLabel(): Unit = notInBuild()

@Composable fun FontSelectorLabel(selectedFont: MutableState<*>): Unit = notInBuild()

@Composable fun FontMenuItems(selectedFont: MutableState<*>, expanded: MutableState<Boolean>): Unit = notInBuild()
