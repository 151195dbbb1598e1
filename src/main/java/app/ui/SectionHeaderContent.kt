/*
 * Renders a titled icon row as a (Composer, Int) function object and picks one of four layouts by
 * kind. invoke wraps Content in a composable lambda and forwards the caller's composer and change
 * flags. Content then passes the same icon, title and subtitle to whichever layout kind selects.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.settings.SettingsComposables
import app.settings2.StorageItemRow

class SectionHeaderContent(
        val icon: ImageVector,
        val title: String,
        val subtitle: String,
        // Not read by this class.
        changed: Int,
        val kind: Int,
) : (Composer, Int) -> Unit {
  /**
   * The short form fixes kind at 1, so it always draws the inline Row layout built in Content.
   */
  constructor(
          icon: ImageVector,
          title: String,
          subtitle: String,
  ) : this(icon, title, subtitle, 0, 1)

  override fun invoke(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Content() }
    // A composable lambda is compiled to a (Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
  }

  @Composable
  private fun Content() {
      // Kind 0 uses TitledText, 1 builds the row here, 2 uses IconInfoRow, and any other value,
      // negative or above 2, falls through to StorageItemRow.
      if (kind== 0){
        ReaderComposables.TitledText(icon,title,subtitle);
      }else if(kind== 1 ){
        Row(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
        ) {
          // A null contentDescription keeps the icon out of accessibility announcements, leaving
          // the title and subtitle texts to be read.
          Icon(
                  icon,
                  contentDescription = null,
                  modifier = Modifier.size(28.dp),
                  tint = MaterialTheme.colorScheme.primary,
          )
          Spacer(Modifier.width(16.dp))
          Column {
            Text(
                    title,
                    style = MaterialTheme.typography.titleMedium,
            )
            Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
            )
          }
        }
      }else if (kind ==2 ){
        app.settings.IconInfoRow(icon,title,subtitle);

      }else{
        StorageItemRow(icon,title,subtitle);

      }

  }
}
