package app.library.ui

import android.net.Uri
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity

// ── Add database entries for browser-sourced manga so they show up in the library ──

class BrowserSourceSeeder(private val store: LibraryViewModel) {

    /**
     * Adds database entries for a browser-sourced manga.
     * Creates a "Browser" category if missing, saves the manga with metadata, and uses
     * the given cover URL or, failing that, the site's favicon.
     */
    suspend fun seed(
        url: String,
        title: String,
        author: String?,
        coverUrl: String?,
        description: String?,
        tagNames: List<String>,
    ) {
        val catDao = store.categoryDao
        val mangaDao = store.volumeDao
        val tagDao = store.tagDao

        // Ensure "Browser" category exists
        val browserCat = store.categoriesState.value.find { it.name.equals("Browser", ignoreCase = true) }
        // The lookup ignores case, so an existing "browser" category is reused. Otherwise a new
        // one is created and its returned id is used.
        val catId = browserCat?.id ?: run {
            // Puts the new category after all the others. With no categories it gets order 1.
            val maxOrder = store.categoriesState.value.maxByOrNull { it.order }?.order ?: 0
            catDao.saveCategory(CategoryEntity(name = "Browser", order = maxOrder + 1))
        }

        // Determine cover URL to use
        val resolvedCover = coverUrl ?: run {
            // Try to use the site's favicon as a fallback cover
            try {
                val uri = Uri.parse(url)
                val host = uri.host?.removePrefix("www.") ?: url
                "https://www.google.com/s2/favicons?domain=$host&sz=128"
            } catch (_: Exception) {
                "https://www.google.com/s2/favicons?domain=$url&sz=128"
            }
        }

        // Combine user tags with "Browser"
        val tagList = (tagNames + "Browser").distinct()
        // Tags are deduplicated before trimming, and the match is case-sensitive. So ["Action"]
        // gives "Action,Browser".
        val allTags = tagList.joinToString(",").takeIf { it.isNotBlank() }

        // Save manga entry
        val mangaId = mangaDao.insertManga(
            MangaEntity(
                url = url,
                title = title,
                author = author,
                description = description,
                tags = allTags,
                thumbnailUrl = resolvedCover,
                source = "Web"
            )
        )

        // Assign to Browser category
        catDao.assignMangaToCategories(listOf(MangaCategoryEntity(mangaId, catId)))

        // Save tags
        for (tag in tagList) {
            // Blank tags are skipped, and trimming happens only here. The genre string keeps the
            // original spacing.
            if (tag.isNotBlank()) tagDao.insert(TagEntity(name = tag.trim()))
        }
    }
}
