/*
 * Single-argument callback whose kind picks one library action. Kind 0 adds a category, 1 adds a
 * tag by name, 2 deletes a library root, 3 sets the search query, and any other kind adds a root
 * from a URI. Each cast depends on the kind, so a wrong argument type throws ClassCastException.
 */
package app.nav

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import app.library.ui.LibraryViewModel
import app.library.ui.addLibraryRoot
import app.library.ui.insertCategory
import app.library.ui.insertTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavActions(
    val viewModel: LibraryViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val c = viewModel
        return when (kind) {
            0 -> {
                val category = input as String
                // Names equal to Browser in any letter case, such as browser, are ignored for both
                // categories and tags.
                if (!category.equals("Browser", ignoreCase = true)) {
                    // Unlike the other writes, this launch passes no dispatcher, so it runs on
                    // viewModelScope's own dispatcher instead of Dispatchers.IO.
                    c.viewModelScope.launch { c.insertCategory(category) }
                }
                Unit
            }
            1 -> {
                val tag = input as TagEntity
                if (!tag.name.equals("Browser", ignoreCase = true)) {
                    val scope = c.viewModelScope
                    scope.launch(Dispatchers.IO) { c.insertTag(tag.name) }
                }
                Unit
            }
            2 -> {
                val rootEntity = input as LibraryRootEntity
                val scope = c.viewModelScope
                scope.launch(Dispatchers.IO) { c.rootDao.deleteRoot(rootEntity) }
                Unit
            }
            3 -> {
                val query = input as String
                // The search query is set directly on the calling thread, with no coroutine.
                c.setSearchQuery(query)
                Unit
            }
            else -> {
                // A null URI is ignored.
                val uri = input as Uri?
                if (uri != null) {
                    val scope = c.viewModelScope
                    scope.launch(Dispatchers.IO) { c.addLibraryRoot(uri) }
                }
                Unit
            }
        }
    }
}
