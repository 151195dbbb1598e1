/*
 * Renders one of four reader-screen panels as a (Composer, Int) function object, so a prebuilt UI
 * block can be handed to code that expects that function type. Each constructor records a kind
 * tag, four untyped slots p1 to p4 and an unlocked flag. invoke wraps Content in a composable
 * lambda, and Content branches on kind and casts the slots back to the types that constructor
 * took. Kind 0 is a colorizer model picker, kind 1 a chapter-list header with an overflow menu,
 * kind 2 a settings switch row, and any other kind an action column. The slot order in each
 * constructor must match the casts in the matching branch.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldetia.komxreader.R
import app.labels.ActionLabels
import app.settings.SettingsComposables
import update.ColorizerMode

class ReaderPanelContent : (Composer, Int) -> Unit {
  /**
   * Branch selector for Content: the first three constructors set 0, 1 and 2, and the last sets 3,
   * which the final else branch handles.
   */
  val kind: Int;

  /**
   * p1 to p4 hold constructor arguments without their types, and their meaning depends on kind; if
   * a slot holds an object of the wrong class, Content's cast fails when the panel composes.
   */
  val p1: Any?;

  val p2: Any?;

  val p3: Any?;

  val p4: Any?;

  /**
   * Gates pro models in kind 0, hides the menu in kind 1 when true, carries the switch's checked
   * state in kind 2, and enables the skim button in kind 3.
   */
  val unlocked: Boolean;

  /**
   * The caller's composer and change flags pass straight through, so this object composes as if
   * Content were called directly.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Content() }
    // A composable lambda is compiled to a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  @Suppress("UNCHECKED_CAST")
  @Composable
  private fun Content() {
    if (kind == 0) {
      val onSelect = p1 as () -> Unit
      val onDismiss = p2 as () -> Unit
      val selectedOption = p3 as MutableState<ColorizerMode?>
      val dontAskAgain = p4 as MutableState<Boolean>
      Column(
              modifier = Modifier.verticalScroll(rememberScrollState()),
              verticalArrangement = Arrangement.spacedBy(10.dp),
      ) {
        Text(
                stringResource(R.string.colorize_select_model_prompt),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(2.dp))
        // One card per ColorizerMode entry, in declaration order.
        for (model in ColorizerMode.entries) {
          // Premium models stay locked until unlocked.
          val locked = model.requiresPro && !unlocked
          val selected = selectedOption.value == model
          // Border cases: a selected pro model gets a 1.5 dp primary outline; an unselected pro
          // model gets a faint primary outline when unlocked or a faint tertiary one when locked;
          // a non-pro model gets no border.
          val border = if (model.requiresPro && selected) {
            BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary)
          } else if (model.requiresPro && !locked) {
            BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
          } else if (model.requiresPro && locked) {
            BorderStroke(1.dp, MaterialTheme.colorScheme.tertiary.copy(alpha = 0.4f))
          } else {
            null
          }
          // Selection alone decides the fill, so a selected non-pro card still stands out through
          // its container color even though it has no border.
          val containerColor = if (selected) {
            MaterialTheme.colorScheme.primaryContainer
          } else {
            MaterialTheme.colorScheme.surfaceVariant
          }
          Card(
                  modifier = Modifier.fillMaxWidth().clickable {
                    // A locked card never changes the selection and calls onDismiss instead; an
                    // available card stores the model in the shared state before onSelect runs, so
                    // onSelect already sees the new value.
                    if (locked) {
                      onDismiss()
                    } else {
                      selectedOption.value = model
                      onSelect()
                    }
                  },
                  shape = RoundedCornerShape(16.dp),
                  colors = CardDefaults.cardColors(containerColor = containerColor),
                  border = border,
          ) {
            // ModelOptionContent receives the selection and lock results computed above, plus the
            // same callbacks and state.
            ModelOptionContent(model, selected, locked, onSelect, onDismiss, selectedOption, unlocked)
          }
        }
        Spacer(Modifier.height(6.dp))
        // The whole row toggles dontAskAgain, so tapping the label also flips it; the row and the
        // checkbox write the same MutableState.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .clickable { dontAskAgain.value = !dontAskAgain.value }
                        .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
          Checkbox(checked = dontAskAgain.value, onCheckedChange = { dontAskAgain.value = it })
          Spacer(Modifier.width(4.dp))
          Text(
                  stringResource(R.string.colorize_dont_ask_again),
                  style = MaterialTheme.typography.bodyMedium,
          )
        }
      }
    } else if (kind == 1) {
      // Only the list size is read, so the element type is left as a star projection.
      val chapters = p1 as State<List<*>>
      val viewModel = p2 as MangaDetailViewModel
      val menuExpanded = p3 as MutableState<Boolean>
      val showQuotaExceededPanel = p4 as State<Boolean>
      Row(
              modifier = Modifier
                      .fillMaxWidth()
                      .padding(horizontal = 16.dp, vertical = 8.dp)
                      .heightIn(min = 48.dp),
              horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically,
      ) {
        Column {
          Text(
                  stringResource(R.string.manga_chapters_header),
                  fontWeight = FontWeight.SemiBold,
                  style = MaterialTheme.typography.titleMedium,
          )
          // Reading chapters.value during composition makes the count recompose when the chapter
          // state changes.
          Text(
                  stringResource(R.string.manga_chapters_count, chapters.value.size),
                  color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                  style = MaterialTheme.typography.labelSmall,
          )
        }
        // The overflow menu exists only while unlocked is false; when it is true, the header shows
        // just the title and count.
        if (!unlocked) {
          Box {
            // Opening and closing the menu both go through menuExpanded, which ChapterMenuItems
            // also receives.
            IconButton(
                    onClick = { menuExpanded.value = true },
                    content = ReaderComposables.menuButtonIcon,
            )
            DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
            ) {
              ChapterMenuItems(viewModel, showQuotaExceededPanel, menuExpanded)
            }
          }
        }
      }
    } else if (kind == 2) {
      // Arguments go in the order title, subtitle, icon, checked state and callback, matching the
      // slots of the kind 2 constructor.
      SettingsComposables.SettingSwitchRow(
              p1 as String,
              p2 as String,
              p3 as ImageVector,
              unlocked,
              p4 as (Boolean) -> Unit,
      )
    } else {
      // noChaptersMsg2 becomes the label text of the skim button below.
      val onBoostReader = p1 as () -> Unit
      val onSkim = p2 as () -> Unit
      val onSkip = p3 as () -> Unit
      val noChaptersMsg2 = p4 as String
      Column(
              modifier = Modifier.fillMaxWidth(),
              verticalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        Button(
                onClick = onBoostReader,
                modifier = Modifier.fillMaxWidth(),
                content = ActionLabels.boostLabel,
        )
        // Skim is the only action tied to unlocked; the boost and skip buttons keep their default
        // enabled state.
        OutlinedButton(
                onClick = onSkim,
                modifier = Modifier.fillMaxWidth(),
                enabled = unlocked,
        ) {
          Text(noChaptersMsg2)
        }
        TextButton(
                onClick = onSkip,
                modifier = Modifier.fillMaxWidth(),
                content = ActionLabels.skipLabel,
        )
      }
    }
  }

  /**
   * Kind 0, the colorizer picker. selectedOption and dontAskAgain are MutableStates supplied by
   * the caller, so the picker's writes are visible to whoever passed them in.
   */
  constructor(
          unlocked: Boolean,
          onSelect: () -> Unit,
          onDismiss: () -> Unit,
          selectedOption: MutableState<ColorizerMode?>,
          dontAskAgain: MutableState<Boolean>,
  ) {
    this.kind = 0;
    this.unlocked = unlocked;
    this.p1 = onSelect;
    this.p2 = onDismiss;
    this.p3 = selectedOption;
    this.p4 = dontAskAgain;
  }
  /**
   * Kind 1, the chapter header. Parameter order differs from slot order: viewModel goes to p2 and
   * menuExpanded to p3.
   */
  constructor(
          unlocked: Boolean,
          chapters: State<List<*>>,
          menuExpanded: MutableState<Boolean>,
          viewModel: MangaDetailViewModel,
          showQuotaExceededPanel: State<Boolean>,
  ) {
    this.kind = 1;
    this.unlocked = unlocked;
    this.p1 = chapters;
    this.p2 = viewModel;
    this.p3 = menuExpanded;
    this.p4 = showQuotaExceededPanel;
  }
  /**
   * Kind 2, the settings switch. checked is stored in the unlocked field and later passed to the
   * row as the switch state.
   */
  constructor(
          title: String,
          subtitle: String,
          icon: ImageVector,
          checked: Boolean,
          onCheckedChange: (Boolean) -> Unit,
          changed: Int,
  ) {
    this.kind = 2;
    this.unlocked = checked;
    this.p1 = title;
    this.p2 = subtitle;
    this.p3 = icon;
    this.p4 = onCheckedChange;
  }
  /**
   * Kind 3, the action column. onSkip lands in p3 and the label text in p4.
   */
  constructor(
          onBoostReader: () -> Unit,
          onSkim: () -> Unit,
          unlocked: Boolean,
          onSkip: () -> Unit,
          noChaptersMsg2: String,
  ) {
    this.kind = 3;
    this.unlocked = unlocked;
    this.p1 = onBoostReader;
    this.p2 = onSkim;
    this.p3 = onSkip;
    this.p4 = noChaptersMsg2;
  }
}
