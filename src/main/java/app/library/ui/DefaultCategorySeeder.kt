/*
 * Seeds missing default categories: a system "Local" category when hasLocal is false, and a
 * "Browser" category placed after the given categories when hasServer is false.
 */
package app.library.ui

import com.eldetia.komxreader.data.library.entity.CategoryEntity

suspend fun LibraryViewModel.seedDefaultCategories(
    hasLocal: Boolean,
    hasServer: Boolean,
    categories: List<CategoryEntity>,
) {
    if (!hasLocal) {
        categoryDao.saveCategory(CategoryEntity(name = "Local", order = -1, isSystem = true))
    }
    if (!hasServer) {
        // Browser's order is one past the highest existing order, or 1 for an empty list; orders 0
        // and 3 give 4.
        categoryDao.saveCategory(
            CategoryEntity(
                name = "Browser",
                order = (categories.maxOfOrNull { it.order } ?: 0) + 1,
            ),
        )
    }
}
