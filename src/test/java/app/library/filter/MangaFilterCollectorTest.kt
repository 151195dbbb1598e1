package app.library.filter

import com.eldetia.komxreader.data.library.entity.MangaEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MangaFilterCollectorTest {
    private val library = listOf(
        MangaEntity(id = 1, rootId = 7, url = "a", title = "Alpha Quest", author = null, tags = "Action, Comedy", thumbnailUrl = null, status = "Ongoing", source = "Local"),
        MangaEntity(id = 3, rootId = 7, url = "b", title = "Beta", author = null, tags = "Drama", thumbnailUrl = null, status = "Completed", lastRead = 5, source = "Local"),
        MangaEntity(id = 2, rootId = 8, url = "c", title = "Comet", author = null, tags = "action", thumbnailUrl = null, status = "completed", source = "Local"),
    )

    /** The titles the library shows for a search, a root filter and a sort. */
    private fun shown(query: String, rootId: Long? = null, sort: SortOrder = SortOrder.TITLE): List<String> = runBlocking {
        var shown: List<MangaEntity>? = null
        @Suppress("UNCHECKED_CAST")
        MangaFilterCollector(rootId, query, sort, FlowCollector<Any?> { shown = it as List<MangaEntity> }, 1).emit(library)
        shown!!.map { it.title }
    }

    @Test
    fun searchTermsNarrowTheLibraryTogether() {
        mapOf(
            "" to listOf("Alpha Quest", "Beta", "Comet"),
            "tag:ACTION" to listOf("Alpha Quest", "Comet"),
            "tag:act" to emptyList(),
            "is:unread" to listOf("Alpha Quest", "Comet"),
            "is:completed" to listOf("Beta", "Comet"),
            "quest" to listOf("Alpha Quest"),
            "dram" to listOf("Beta"),
            "tag:action  is:completed" to listOf("Comet"),
            "is:unread beta" to emptyList(),
        ).forEach { (query, titles) -> assertEquals(query, titles, shown(query)) }
    }

    @Test
    fun rootFilterAndSortOrders() {
        assertEquals(listOf("Alpha Quest", "Beta"), shown("", rootId = 7))
        assertEquals(listOf("Comet", "Beta", "Alpha Quest"), shown("", sort = SortOrder.TITLE_DESC))
        assertEquals(listOf("Alpha Quest", "Comet", "Beta"), shown("", sort = SortOrder.DATE_ADDED))
        assertEquals(listOf("Beta", "Comet", "Alpha Quest"), shown("", sort = SortOrder.DATE_ADDED_DESC))
    }
}
