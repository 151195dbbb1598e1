package app.ui

import com.eldetia.komxreader.data.library.entity.TagEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailCallbacks(private val op: Int, private val viewModel: ReaderViewModel) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // op picks the action: 0 replaces the tags, 1 runs a search, any other value checks one
        // tag. data must match that cast or the call throws.
        when (op) {
            0 -> viewModel.updateTags(data as List<TagEntity>)
            1 -> {
                val text = data as String
                viewModel.viewModelScope.launch {
                    viewModel.updateSearch(text)
                }
            }
            else -> {
                val tg = data as TagEntity
                // Tags already in either browser list are skipped, so only new names are checked,
                // off the main thread.
                if (tg.name !in BrowserTags.hidden && tg.name !in BrowserTags.shown) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.checkBrowserTag(tg)
                    }
                }
            }
        }
    }
}
