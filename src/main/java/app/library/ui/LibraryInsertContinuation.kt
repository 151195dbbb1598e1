package app.library.ui

import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.TagEntity

// The new category is placed after the one with the highest order.
suspend fun LibraryViewModel.insertCategory(name: String) {
    val categories = categoriesState.value
    // With no categories the first gets order 1; orders 2 and 5 give 6.
    val order = (categories.maxByOrNull { it.order }?.order ?: 0) + 1
    categoryDao.saveCategory(CategoryEntity(name = name, order = order))
}

suspend fun LibraryViewModel.insertTag(name: String) {
    tagDao.insert(TagEntity(name = name))
}
