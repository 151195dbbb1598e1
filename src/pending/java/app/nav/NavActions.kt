package app.nav

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import app.task.SuspendTask
import app.library.ui.CategoryTask
import app.library.ui.LibraryViewModel
import app.library.ui.UriTask

/**
 * The kind selects the action and the input type. 0 takes a category name, 1 a TagEntity, 2 a
 * LibraryRootEntity, 3 a search query, and anything else a nullable Uri.
 */
class NavActions(
    val viewModel: LibraryViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val c = viewModel
        return when (kind) {
            0 -> {
                val category = input as String
                // The "Browser" category is never passed to the task, whatever its letter case.
                if (!category.equals("Browser", ignoreCase = true)) {
                    rq.a0_2.y(c.viewModelScope, null, null,
                        CategoryTask(c, category, null, 1), 3)
                }
                Unit
            }
            1 -> {
                val tag = input as TagEntity
                if (!oq.s_2.a0(tag.name, "Browser", true)) {
                    val scope = c.viewModelScope
                    rq.a0_2.y(scope, yq.d_2.c, null,
                        com.appodeal.ads.nativead.downloader.a_2(c, tag, null), 2)
                }
                Unit
            }
            2 -> {
                val rootEntity = input as LibraryRootEntity
                val scope = c.viewModelScope
                rq.a0_2.y(scope, yq.d_2.c, null, SuspendTask(c, rootEntity, null, 15), 2)
                Unit
            }
            3 -> {
                val query = input as String
                c.setSearchQuery(query)
                Unit
            }
            else -> {
                val uri = input as Uri?
                if (uri != null) {
                    val scope = c.viewModelScope
                    rq.a0_2.y(scope, yq.d_2.c, null,
                        UriTask(c, uri, null), 2)
                }
                Unit
            }
        }
    }
}
