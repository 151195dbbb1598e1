/*
 * Draws one of several small pieces of the browser sources screen, chosen by caseIndex and driven
 * by a single caller-owned MutableState<Any?>. The button cases (0, 1, and any index above 5 or
 * below 0) only write true into input, so the caller reads it as an open flag. Cases 2 to 5 only
 * read input and cast it to String without a check, so a null or non-String value throws a
 * ClassCastException.
 */
package app.reader.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddLink
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reader.language.languageNames
import com.eldetia.komxreader.R

/** Section header, add tile, language pickers and top bar action; [caseIndex] picks one, [input] is its state. */
@Composable
fun BrowserSourcesContent(
    caseIndex: Int,
    input: MutableState<Any?>,
) {
    // Cases 2 to 5 emit a Text and an Icon with no layout wrapper, so how the two sit together
    // depends on the caller's layout scope.
    when (caseIndex) {
        0 -> Box(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The header and the button share one Box: the header is aligned CenterStart and the
            // button is pinned to CenterEnd, so both occupy the same row.
            SectionHeader(stringResource(R.string.browser_section_custom), Icons.Filled.AddLink)
            IconButton(
                onClick = { input.value = true },
                modifier = Modifier.align(Alignment.CenterEnd),
            ) { Icon(Icons.Filled.Add, contentDescription = null) }
        }

        // A compact 32dp outlined tile with 8dp rounded corners; tapping it sets the same flag as
        // case 0.
        1 -> OutlinedIconButton(
            onClick = { input.value = true },
            modifier = Modifier.size(32.dp),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
        ) { Icon(Icons.Filled.Add, contentDescription = null) }

        2 -> {
            Text(input.value as String)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }

        3 -> {
            // Falls back to "Japanese" when the code has no display name
            Text(languageNames[input.value as String] ?: "Japanese")
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }

        // Cases 4 and 5 draw exactly what cases 2 and 3 draw: a raw string, then a name looked up
        // in languageNames with the same fallback.
        4 -> {
            Text(input.value as String)
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }

        5 -> {
            Text(languageNames[input.value as String] ?: "Japanese")
            Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
        }

        else -> IconButton(onClick = { input.value = true }) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
