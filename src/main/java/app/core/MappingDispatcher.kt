/*
 * Lets one function class stand in for many small one-argument lambdas, choosing the behaviour by
 * an integer kind fixed when the instance is built. Each branch of invoke casts its argument to
 * the type it expects and returns a mapped value or Unit, so a wrong argument type throws
 * ClassCastException. Kinds 17 to 23 read whole tables from an open SQLiteConnection into entity
 * lists and close the prepared statement in a finally block. Other kinds trim ML Kit text, read
 * JSON status fields, set flags or configure objects, build transition pairs, or tear down a
 * WebView. Kind 7 creates kind 8 instances and uses them as identity Int functions.
 */
package app.core

import android.webkit.WebView
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import colorize.ColorizeResult
import com.appodeal.ads.ExtraData
import com.appodeal.ads.ext.JsonObjectBuilder
import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import com.eldetia.komxreader.data.remote.RemoteSourceFactory
import com.google.mlkit.vision.text.Text
import com.yandex.div.internal.parser.JsonParsers
import app.explorer.ExplorerItem
import app.nav.BottomBarKind
import app.dispatch2.w_2
import fr.y0_2
import gr.o_2
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import q1.a1_2
import w.b0_2
import w.g0_2
import w.h0_2
import w.l0_2
import w.m_2
import w.q0

/**
 * Shared function object; [kind] selects which mapping [invoke] performs.
 */
class MappingDispatcher : (Any?) -> Any? {
    /**
     * Set once by a constructor and never changed, so each instance always runs the same branch of
     * invoke; values outside 0 to 28 fall through to the ExplorerItem branch.
     */
    @JvmField
    val kind: Int
    /**
     * The DescriptorSource argument is not read; this constructor always yields kind 0.
     */
    constructor(source: DescriptorSource) : this(0)
    constructor(source: Int) {
        this.kind = source
    }
    /**
     * Selects the mapping by kind on every call; the argument is cast unchecked in each branch, so
     * callers must pair each kind with the matching input type.
     */
    public override fun invoke(p1: Any?): Any? = when (this.kind) {
        // Replaces the b field of the argument with an empty list and returns Unit.
        0 -> run {
            val explorer: dr.a_2 = p1 as dr.a_2
            explorer.b = emptyList()
            Unit
        }
        // Uses the result of a.a_2.b0 when it is non-null; otherwise wraps the argument in a
        // LocalSource only when y0_2.g accepts it, and returns null when neither applies.
        1 -> run {
            a.a_2.b0(p1 as mq.c_2) ?: (if (y0_2.g(p1)) LocalSource(
                p1
            ) else null)
        }
        // Resolves the source with the same fallback as kind 1, then passes a non-null result to
        // nk.b_2.A; when neither lookup yields a source, the result is null.
        2 -> run {
            val local: mq.c_2 = p1 as mq.c_2
            var source: PageImage? = a.a_2.b0(local)
            if (source == null) {
                source = if (y0_2.g(local)) LocalSource(local) else null
            }
            source?.let { nk.b_2.A(it) }
        }
        // Returns whatever ExtraData.a produces for the given builder.
        3 -> run {
            val preserveBase: JsonObjectBuilder = p1 as JsonObjectBuilder
            ExtraData.a(preserveBase)
        }
        // optString yields an empty string rather than null when the status key is absent, and
        // kind 5 does the same.
        4 -> run {
            val local: JSONObject = p1 as JSONObject
            local.optString("status")
        }
        5 -> run {
            val local: JSONObject = p1 as JSONObject
            local.optString("status")
        }
        6 -> run {
            val itemBase: JsonObjectBuilder = p1 as JsonObjectBuilder
            Unit
        }
        // Chooses between two transition pairs: the g0_2.b and h0_2.b pair only when the current
        // value reports None and the other reports Navigation, and a pair built from b0_2 calls
        // for every other combination.
        7 -> run {
            val offset: m_2<*> = p1 as m_2<*>
            if (offset.c() == BottomBarKind.None && offset.b() == BottomBarKind.Navigation) a9.a_2.X(
                g0_2.b,
                h0_2.b
            ) else {
                // Fresh kind 8 instances serve as identity (Int) -> Int functions here, so the
                // offsets handed to b0_2.g and b0_2.h are passed through unchanged.
                val pageTransitions =
                    a9.a_2.X(b0_2.g(MappingDispatcher(8) as (Int) -> Int).a(
                        b0_2.c(
                            null,
                            3
                        )
                    ), b0_2.h(MappingDispatcher(8) as (Int) -> Int).a(b0_2.d(null, 3)))
                pageTransitions
            }
        }
        // Identity on Int: for example, an input of 42 returns 42; kind 7 relies on this.
        8 -> run {
            val local: Int = p1 as Int
            local
        }
        // The argument is cast but not used; the same pair of transitions is built on every call.
        9 -> run {
            val explorerBase: m_2<*> = p1 as m_2<*>
            val explorerTransform =
                a9.a_2.X(b0_2.c(null, 3).a(g0_2(q0(null, null, null,
                    l0_2(0.0f, a1_2.b, x.e_2.q(5, null)), null, 55))), b0_2.d(null, 3).a(h0_2(q0(null, null, null,
                    l0_2(0.0f, a1_2.b, x.e_2.q(5, null)), null, 55))))
            explorerTransform
        }
        10 -> run {
            val local: Text.Line = p1 as Text.Line
            // Line breaks become spaces before trimming, so "Hello\nworld " yields "Hello world".
            local.text.replace("\n", " ").trim()
        }
        // Sets both the c and d flags on the argument to true and returns Unit.
        11 -> run {
            val local: gr.h_2 = p1 as gr.h_2
            local.c = true
            local.d = true
            Unit
        }
        12 -> run {
            val local: Text.Element = p1 as Text.Element
            // Unlike kind 10, line breaks are removed without a space, so "ab\nc " yields "abc".
            local.text.replace("\n", "").trim()
        }
        // Unwraps the value held by the colorize result.
        13 -> run {
            val explorer: ColorizeResult = p1 as ColorizeResult
            explorer.value
        }
        // Registers five entries under the names JsonPrimitive, JsonNull, JsonLiteral, JsonObject
        // and JsonArray, each paired with its own o_2 built from a distinct constructor argument,
        // then returns Unit.
        14 -> run {
            val explorer: dr.a_2 = p1 as dr.a_2
            dr.a_2.a(explorer, "JsonPrimitive", o_2(com.appodeal.consent.a_2(16)))
            dr.a_2.a(explorer, "JsonNull", o_2(com.appodeal.consent.a_2(17)))
            dr.a_2.a(explorer, "JsonLiteral", o_2(com.appodeal.consent.a_2(18)))
            dr.a_2.a(explorer, "JsonObject", o_2(com.appodeal.consent.a_2(19)))
            dr.a_2.a(explorer, "JsonArray", o_2(com.appodeal.consent.a_2(20)))
            Unit
        }
        // Passes a map entry to JsonObject.b and returns its result.
        15 -> run {
            val itemBase: Map.Entry<Any?, Any?> = p1 as Map.Entry<Any?, Any?>
            JsonObject.b(itemBase)
        }
        16 -> run {
            JsonParsers.b(p1)
        }
        // Maps every row of browser_custom_sources to a BrowserCustomSourceEntity in the order
        // SQLite returns them, with no ORDER BY.
        17 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM browser_custom_sources")
            try {
                // getColumnIndexOrThrow throws when a column is missing, so a schema that lacks
                // id, name or url fails before any row is read.
                val customJs: Int = getColumnIndexOrThrow(explorer, "id")
                val customHtml: Int = getColumnIndexOrThrow(explorer, "name")
                val customCss: Int = getColumnIndexOrThrow(explorer, "url")
                val list: ArrayList<BrowserCustomSourceEntity> = ArrayList()
                // step returns false once rows run out, so an empty table yields an empty list.
                while (explorer.step()) {
                    val entity: BrowserCustomSourceEntity = BrowserCustomSourceEntity(explorer.getLong(customJs), explorer.getText(customHtml), explorer.getText(customCss))
                    list.add(entity)
                }
                list
            } finally {
                // The statement is closed on both normal return and exception, so a failed read
                // does not leave it open on the connection.
                explorer.close()
            }
        }
        // Reads categories sorted by their order column; the backticks are needed because order is
        // an SQL keyword.
        18 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM categories ORDER BY `order` ASC")
            try {
                val itemBase: Int = getColumnIndexOrThrow(explorer, "id")
                val tabLabel: Int = getColumnIndexOrThrow(explorer, "name")
                val status: Int = getColumnIndexOrThrow(explorer, "order")
                val sort: Int = getColumnIndexOrThrow(explorer, "isSystem")
                val serializer: ArrayList<CategoryEntity> = ArrayList()
                while (explorer.step()) {
                    val categories: CategoryEntity =
                        CategoryEntity(explorer.getLong(itemBase), explorer.getText(tabLabel), explorer.getLong(status).toInt(), explorer.getLong(sort).toInt() != 0)
                    serializer.add(categories)
                }
                serializer
            } finally {
                explorer.close()
            }
        }
        // Maps each library_roots row to a LibraryRootEntity, reading lastScanned as a Long.
        19 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM library_roots")
            try {
                val mode: Int = getColumnIndexOrThrow(explorer, "id")
                val conversion: Int = getColumnIndexOrThrow(explorer, "uri")
                val modelClass: Int = getColumnIndexOrThrow(explorer, "displayName")
                val columnTypes: Int = getColumnIndexOrThrow(explorer, "lastScanned")
                val local: ArrayList<LibraryRootEntity> = ArrayList()
                while (explorer.step()) {
                    val entity: LibraryRootEntity =
                        LibraryRootEntity(explorer.getLong(mode), explorer.getText(conversion), explorer.getText(modelClass), explorer.getLong(columnTypes))
                    local.add(entity)
                }
                local
            } finally {
                explorer.close()
            }
        }
        // Runs the same query and mapping as kind 19 and returns an equal list for the same table
        // contents.
        20 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM library_roots")
            try {
                val offset: Int = getColumnIndexOrThrow(explorer, "id")
                val pageTransitions: Int = getColumnIndexOrThrow(explorer, "uri")
                val scroll: Int = getColumnIndexOrThrow(explorer, "displayName")
                val animator: Int = getColumnIndexOrThrow(explorer, "lastScanned")
                val onSet: ArrayList<LibraryRootEntity> = ArrayList()
                while (explorer.step()) {
                    val local: LibraryRootEntity =
                        LibraryRootEntity(explorer.getLong(offset), explorer.getText(pageTransitions), explorer.getText(scroll), explorer.getLong(animator))
                    onSet.add(local)
                }
                onSet
            } finally {
                explorer.close()
            }
        }
        // Reads all mangas sorted by title, with each column index resolved once before the row
        // loop.
        21 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM mangas ORDER BY title")
            try {
                val columnTypes: Int = getColumnIndexOrThrow(explorer, "id")
                val mode: Int = getColumnIndexOrThrow(explorer, "rootId")
                val conversion: Int = getColumnIndexOrThrow(explorer, "url")
                val modelClass: Int = getColumnIndexOrThrow(explorer, "title")
                val itemBase: Int = getColumnIndexOrThrow(explorer, "artist")
                val tabLabel: Int = getColumnIndexOrThrow(explorer, "author")
                val status: Int = getColumnIndexOrThrow(explorer, "description")
                val sort: Int = getColumnIndexOrThrow(explorer, "tags")
                val categories: Int = getColumnIndexOrThrow(explorer, "status")
                val entities: Int = getColumnIndexOrThrow(explorer, "readingStatus")
                val itemTransform: Int = getColumnIndexOrThrow(explorer, "score")
                val serializer: Int = getColumnIndexOrThrow(explorer, "thumbnailUrl")
                val customJs: Int = getColumnIndexOrThrow(explorer, "favorite")
                val customHtml: Int = getColumnIndexOrThrow(explorer, "lastUpdated")
                val customCss: Int = getColumnIndexOrThrow(explorer, "lastRead")
                val json: Int = getColumnIndexOrThrow(explorer, "category")
                val entity: Int = getColumnIndexOrThrow(explorer, "source")
                val d: ArrayList<MangaEntity> = ArrayList()
                while (explorer.step()) {
                    // Each nullable column is checked with isNull first, so SQL NULL becomes
                    // Kotlin null, while id, url, title, score, favorite, the two timestamps,
                    // category and source are read directly; favorite is true for any nonzero
                    // value.
                    val local: MangaEntity = MangaEntity(explorer.getLong(columnTypes), explorer.isNull(mode).let { if (it) null else explorer.getLong(mode) }, explorer.getText(conversion), explorer.getText(modelClass), explorer.isNull(itemBase).let { if (it) null else explorer.getText(itemBase) }, explorer.isNull(tabLabel).let { if (it) null else explorer.getText(tabLabel) }, explorer.isNull(status).let { if (it) null else explorer.getText(status) }, explorer.isNull(sort).let { if (it) null else explorer.getText(sort) }, explorer.isNull(categories).let { if (it) null else explorer.getText(categories) }, explorer.isNull(entities).let { if (it) null else explorer.getText(entities) }, explorer.getLong(itemTransform).toInt(), explorer.isNull(serializer).let { if (it) null else explorer.getText(serializer) }, explorer.getLong(customJs).toInt() != 0, explorer.getLong(customHtml), explorer.getLong(customCss), explorer.getLong(json).toInt(), explorer.getText(entity))
                    d.add(local)
                }
                d
            } finally {
                explorer.close()
            }
        }
        22 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            // The correlated subqueries count, for each manga, all its chapters, those with read =
            // 0, and those whose lower-cased name or url contains "colorized", still ordered by
            // title.
            val explorer: SQLiteStatement = local.prepare("\n        SELECT m.*, \n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id) as chapterCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND read = 0) as unreadCount,\n        (SELECT COUNT(*) FROM chapters WHERE mangaId = m.id AND (lower(name) LIKE '%colorized%' OR lower(url) LIKE '%colorized%')) as colorizedCount\n        FROM mangas m \n        ORDER BY title\n    ")
            try {
                val columnTypes: Int = getColumnIndexOrThrow(explorer, "id")
                val mode: Int = getColumnIndexOrThrow(explorer, "rootId")
                val conversion: Int = getColumnIndexOrThrow(explorer, "url")
                val modelClass: Int = getColumnIndexOrThrow(explorer, "title")
                val itemBase: Int = getColumnIndexOrThrow(explorer, "artist")
                val tabLabel: Int = getColumnIndexOrThrow(explorer, "author")
                val status: Int = getColumnIndexOrThrow(explorer, "description")
                val sort: Int = getColumnIndexOrThrow(explorer, "tags")
                val categories: Int = getColumnIndexOrThrow(explorer, "status")
                val entities: Int = getColumnIndexOrThrow(explorer, "readingStatus")
                val itemTransform: Int = getColumnIndexOrThrow(explorer, "score")
                val serializer: Int = getColumnIndexOrThrow(explorer, "thumbnailUrl")
                val customJs: Int = getColumnIndexOrThrow(explorer, "favorite")
                val customHtml: Int = getColumnIndexOrThrow(explorer, "lastUpdated")
                val customCss: Int = getColumnIndexOrThrow(explorer, "lastRead")
                val json: Int = getColumnIndexOrThrow(explorer, "category")
                val entity: Int = getColumnIndexOrThrow(explorer, "source")
                val d: ArrayList<MangaEntity> = ArrayList()
                while (explorer.step()) {
                    val local: MangaEntity = MangaEntity(explorer.getLong(columnTypes), explorer.isNull(mode).let { if (it) null else explorer.getLong(mode) }, explorer.getText(conversion), explorer.getText(modelClass), explorer.isNull(itemBase).let { if (it) null else explorer.getText(itemBase) }, explorer.isNull(tabLabel).let { if (it) null else explorer.getText(tabLabel) }, explorer.isNull(status).let { if (it) null else explorer.getText(status) }, explorer.isNull(sort).let { if (it) null else explorer.getText(sort) }, explorer.isNull(categories).let { if (it) null else explorer.getText(categories) }, explorer.isNull(entities).let { if (it) null else explorer.getText(entities) }, explorer.getLong(itemTransform).toInt(), explorer.isNull(serializer).let { if (it) null else explorer.getText(serializer) }, explorer.getLong(customJs).toInt() != 0, explorer.getLong(customHtml), explorer.getLong(customCss), explorer.getLong(json).toInt(), explorer.getText(entity))
                    d.add(local)
                }
                d
            } finally {
                explorer.close()
            }
        }
        // Maps tags sorted by name ascending into TagEntity values built from id and name.
        23 -> run {
            val local: SQLiteConnection = p1 as SQLiteConnection
            val explorer: SQLiteStatement = local.prepare("SELECT * FROM tags ORDER BY name ASC")
            try {
                val columnTypes: Int = getColumnIndexOrThrow(explorer, "id")
                val mode: Int = getColumnIndexOrThrow(explorer, "name")
                val conversion: ArrayList<TagEntity> = ArrayList()
                while (explorer.step()) {
                    val entity: TagEntity = TagEntity(explorer.getLong(columnTypes), explorer.getText(mode))
                    conversion.add(entity)
                }
                conversion
            } finally {
                explorer.close()
            }
        }
        // Hands the argument to RemoteSourceFactory.configureJson and returns its result.
        24 -> run {
            val local: gr.h_2 = p1 as gr.h_2
            RemoteSourceFactory.configureJson(local)
        }
        // The argument is cast but not used; the result comes from w_2.b, and kinds 26 and 27
        // compute it the same way.
        25 -> run {
            val explorer: w_2 = p1 as w_2
            f0.d_2(qc.b_2.d(w_2.b))
        }
        26 -> run {
            val explorer: w_2 = p1 as w_2
            f0.d_2(qc.b_2.d(w_2.b))
        }
        27 -> run {
            val explorer: w_2 = p1 as w_2
            f0.d_2(qc.b_2.d(w_2.b))
        }
        28 -> run {
            val local: WebView = p1 as WebView
            // Loading stops before destroy, and the WebView must not be used after destroy
            // returns.
            local.stopLoading()
            local.destroy()
            Unit
        }
        else -> run {
            // Any kind without its own branch treats the argument as an ExplorerItem and returns
            // its uri as a string.
            val explorer: ExplorerItem = p1 as ExplorerItem
            explorer.uri.toString()
        }
    }
}
