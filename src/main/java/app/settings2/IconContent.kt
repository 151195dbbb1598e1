package app.settings2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Icon content selected by [kind]: a small centered icon or a large primary-tinted one. */
@Composable
fun IconContent(kind: Int, icon: ImageVector) {
    // Kind 0 gives a 22.dp icon tinted onSurfaceVariant. Every other kind gives a bare 40.dp
    // primary-tinted icon.
    when (kind) {
        0 -> {
            // The Box centers the icon when the parent enforces a larger minimum size, such as the
            // 44.dp tile.
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        else -> {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
