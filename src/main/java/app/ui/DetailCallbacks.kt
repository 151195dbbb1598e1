package app.ui

import com.eldetia.komxreader.data.library.entity.TagEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailCallbacks(private val op: Int, private val viewModel: MangaDetailViewModel) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The tag sheet's callbacks. op picks the action: 0 saves the manga's tags, 1 creates a
        // tag, any other value deletes one everywhere. data must match that cast or the call throws.
        when (op) {
            0 -> viewModel.updateTags((data as Set<String>).toList())
            1 -> {
                val text = data as String
                viewModel.viewModelScope.launch {
                    viewModel.tagDao.insert(TagEntity(name = text))
                }
            }
            else -> {
                val tg = data as TagEntity
                // "Browser" marks the manga added from the browser and is never deleted; the rest
                // goes off the main thread.
                if (!tg.name.equals("Browser", ignoreCase = true)) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.deleteTagEverywhere(tg)
                    }
                }
            }
        }
    }
}
