/*
 * Draws one selectable card for a colorizer mode: a radio row with the mode's label and, for modes
 * that need pro, a status badge, then the description and a row of tag chips. The card holds no
 * state of its own; it reports clicks through onSelect and onExpandToggle and writes keys
 * directly.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import update.ColorizerMode

@Composable
fun DetailInfoCard(
    m: ColorizerMode,
    isChecked: Boolean,
    isExpanded: Boolean,
    onExpandToggle: () -> Unit,
    onSelect: () -> Unit,
    keys: MutableState<Boolean>,
    inRange: Boolean,
) {
    Card {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = isChecked,
                    onClick = {
                        if (isExpanded) {
                            onExpandToggle()
                        }
                        onSelect()
                        keys.value = false
                    },
                )
                Spacer(Modifier.width(6.dp))
                // weight(1f) gives the label the width left after the radio button and spacer,
                // which pushes the badge to the row's end.
                Text(
                    stringResource(m.label),
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Badge is highlighted with the primary colour when inRange is set
                if (m.requiresPro) {
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color =
                            if (inRange) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.tertiary,
                    ) {
                        // HelpAndStatusContent gets 0 and the same inRange flag that picks the
                        // badge colour, so one value drives both.
                        HelpAndStatusContent(0, inRange)
                    }
                }
            }
            // The 38.dp start padding indents the description past the radio button, and the tag
            // row uses the same value so the two line up.
            Text(
                stringResource(m.description),
                modifier = Modifier.padding(start = 38.dp, end = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.85f),
                style = MaterialTheme.typography.bodySmall,
            )
            // The chip row is left out when the mode has no tags, so an empty row adds no 6.dp gap
            // to the column.
            if (m.tags.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 38.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    for (tag in m.tags) {
                        // Each tag is a resource id resolved with stringResource and drawn as a
                        // rounded chip with a faint outline; chips sit 6.dp apart, and the row
                        // does not wrap.
                        Surface(
                            shape = RoundedCornerShape(10.dp),
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                            border =
                                BorderStroke(
                                    0.5.dp,
                                    MaterialTheme.colorScheme.outline.copy(alpha = 0.2f),
                                ),
                        ) {
                            Text(stringResource(tag))
                        }
                    }
                }
            }
        }
    }
}
