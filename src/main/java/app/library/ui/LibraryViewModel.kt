/*
 * Holds the library screen's state as StateFlows fed by Room DAOs, shared preferences and a
 * billing flag, and exposes the actions that change that state. The remembered category, the
 * current category, the search query and the sort order are combined into one filter, and each
 * change restarts the collector that fills filteredItems. Selection is a set of manga ids that
 * toggleSelection, selectAll, deleteSelected and computeCategoryStates read or write. On creation
 * it registers a preference listener (removed in onCleared), loads the stored root URI, keeps the
 * default categories seeded and starts a rescan of every stored root.
 */
package app.library.ui

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.comic.LibraryScanner
import app.library.filter.SortOrder
import app.library.dao.LibraryRootDao
import app.library.dao.MangaCategoryDao
import app.library.dao.MangaDao
import app.library.dao.TagDao
import androidx.work.WorkManager
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.util.billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.LibraryDatabase

class LibraryViewModel(application: Application) :
    AndroidViewModel(application) {

    private val libraryRepository: LibraryDatabase
    val volumeDao: MangaDao
    val categoryDao: MangaCategoryDao
    val tagDao: TagDao
    val rootDao: LibraryRootDao

    /**
     * This block must stay above libraryImporter and the flows below, because Kotlin runs property
     * initializers and init blocks in declaration order and those read the DAOs assigned here.
     */
    init {
        AppDatabase.getInstance(application).let { database: AppDatabase ->
            libraryRepository = LibraryDatabase(database.mangaDao(), database.chapterDao())
            volumeDao = database.mangaDao()
            categoryDao = database.categoryDao()
            tagDao = database.tagDao()
            rootDao = database.libraryRootDao()
        }
    }

    val libraryImporter = LibraryScanner(
        application, libraryRepository, categoryDao, tagDao
    )
    /**
     * Two preference files are in use: appSettings stores the sort, the last category and the root
     * URI, while librarySettings stores the column count watched by preferenceListener.
     */
    val appSettings = application.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    private val librarySettings =
        application.getSharedPreferences("library_settings", Context.MODE_PRIVATE)
    val workScheduler = WorkManager.getInstance(application)

    private val loadingState = MutableStateFlow(false)
    val isPro: StateFlow<Boolean> =
        BillingManager.getInstance(application).isPro

    val categoriesState: StateFlow<List<CategoryEntity>> = categoryDao
        .getCategories()
        .onEach { categories: List<CategoryEntity> ->
            val current = mutableLastCategoryId.value
            // Forgets the remembered category once it is gone from the database. For example, a
            // stored id 7 with categories 1, 2 and 3 becomes null, and that change also restarts
            // filteredItems, since this flow is one of its inputs.
            if (current != null && categories.none { it.id == current }) {
                mutableLastCategoryId.value = null
            }
        }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
        )

    val rootsState: StateFlow<List<LibraryRootEntity>> = rootDao.getAllFlow()
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
        )

    @JvmField val mutableCategoryId: MutableStateFlow<Long?> = MutableStateFlow(null as Long?)
    val categoryId: StateFlow<Long?> = mutableCategoryId.asStateFlow()

    /**
     * A stored -1 marks "no category" and becomes null; any other stored id is used as it is.
     */
    val mutableLastCategoryId: MutableStateFlow<Long?> = appSettings.getLong(
        "last_category_id", -1
    ).let { if (it == -1L) null else it }
        .let() { MutableStateFlow(it) }
    val lastCategoryId: StateFlow<Long?> = mutableLastCategoryId.asStateFlow()

    private val mutableSearchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val searchQuery: StateFlow<String> = mutableSearchQuery.asStateFlow()

    /**
     * valueOf throws for a stored name that matches no constant, and that case falls back to
     * TITLE.
     */
    private val mutableSort: MutableStateFlow<SortOrder> = try {
        // The "TITLE" default covers a missing key; a stored name that no longer matches a
        // constant is handled by the catch.
        SortOrder.valueOf(appSettings.getString("library_sort", "TITLE")!!)
    } catch (e: Exception) {
        SortOrder.TITLE
    }.let { MutableStateFlow(it) }
    val sort: StateFlow<SortOrder> = mutableSort.asStateFlow()

    /**
     * The value is 0 when no column count has been stored.
     */
    private val mutableColumns: MutableStateFlow<Int> = MutableStateFlow(
        librarySettings.getInt(
            "library_columns", 0
        )
    )
    val columns: StateFlow<Int> = mutableColumns.asStateFlow()

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners only
     * weakly, so an inline lambda could be collected and stop firing.
     */
    private val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "library_columns") {
                // Only the library_columns key updates the flow; changes to other keys in
                // librarySettings are ignored.
                mutableColumns.value = preferences.getInt("library_columns", 0)
            }
        }

    /**
     * transformLatest cancels the previous library query whenever any filter input changes. The
     * initial null means "not loaded yet", as distinct from an empty list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmField val filteredItems: StateFlow<List<Any>?> = combine(
        mutableLastCategoryId, mutableCategoryId, mutableSearchQuery, mutableSort
    ) { lastCategory, category, query, currentSort ->
        Quadruple(lastCategory, category, query, currentSort)
    }
        .transformLatest<Quadruple<Long?, Long?, String, SortOrder>, List<Any>?> { filter ->
            MangaChaptersCollector(this@LibraryViewModel)(this as FlowCollector<Any?>, filter)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The set holds manga ids. It stays empty until toggleSelection or selectAll fills it.
     */
    @JvmField val mutableSelectedIds: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())
    val selectedIds: StateFlow<Set<Long>> = mutableSelectedIds.asStateFlow()

    val mutableSelectionActive: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectionActive: StateFlow<Boolean> = mutableSelectionActive.asStateFlow()

    init {
        // Shares the state of the unique merge work; the resulting flow is not kept.
        workScheduler.getWorkInfosForUniqueWorkFlow("manga_merge_work")
            .map { workInfos -> workInfos.firstOrNull() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
    }

    /**
     * Set from "library_root_uri" in the init block below. It stays null when nothing is stored,
     * and createFolder then returns null.
     */
    val mutableLibraryRootUri: MutableStateFlow<String?> = MutableStateFlow(null as String?)
    val libraryRootUri: StateFlow<String?> =
        mutableLibraryRootUri.asStateFlow()

    @JvmField val mutableRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    val tagsState: StateFlow<List<Any?>?> = tagDao.observeAll().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList()
    )

    /**
     * This block runs after every property above is initialized, so the listener and the flows it
     * uses already exist.
     */
    init {
        librarySettings.registerOnSharedPreferenceChangeListener(preferenceListener)

        mutableLibraryRootUri.value = appSettings.getString("library_root_uri", null)

        // Seeds the default Local and Browser categories whenever either is missing.
        viewModelScope.launch {
            // This collect only ends when viewModelScope is cancelled, and every category change
            // is checked again. Names match case-insensitively, so a category named "local" counts
            // as Local. The two flags let seeding add only the missing default.
            categoryDao.getCategories().collect { categories ->
                val hasLocal = categories.any { it.name.equals("Local", ignoreCase = true) }
                val hasBrowser = categories.any { it.name.equals("Browser", ignoreCase = true) }
                if (!hasLocal || !hasBrowser) seedDefaultCategories(hasLocal, hasBrowser, categories)
            }
        }

        // The first rescan starts as soon as the view model is created.
        refresh()
    }

    /** Rescans every library folder; refreshing stays true until all scans end. */
    fun refresh() {
        // Set before the launch so observers see the refreshing state at once rather than after
        // the coroutine is dispatched.
        mutableRefreshing.value = true
        viewModelScope.launch {
            try {
                // Each stored root is passed with its database id and its parsed URI. The finally
                // block resets the flag even if the query or a scan throws, or if the scope is
                // cancelled.
                rootDao.getAllRoots().forEach { libraryImporter.launchScan(it.id, Uri.parse(it.uri)) }
            } finally {
                mutableRefreshing.value = false
            }
        }
    }

    /**
     * Pairs with the registration in the init block.
     */
    override fun onCleared() {
        librarySettings.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun toggleSelection(volumeId: Long) {
        // update applies the change atomically, so concurrent toggles are not lost. For example,
        // with {3, 5}, toggling 5 gives {3} and toggling 8 gives {3, 5, 8}.
        mutableSelectedIds.update { current: Set<Long> ->
            if (volumeId in current) current - volumeId
            else current + volumeId
        }
    }

    fun clearSelection() {
        mutableSelectedIds.value = emptySet()
    }

    /** Selects every listed manga; a list not loaded yet leaves the selection as it is. */
    fun selectAll() {
        // Each listed item is cast to MangaEntity to read its id.
        val items = filteredItems.value ?: return
        mutableSelectedIds.value = items.map { (it as MangaEntity).id }.toSet()
    }

    /** Deletes the selected manga from the library (their chapters and links go with them). */
    fun deleteSelected() {
        // The selection is captured before the launch, so selection changes made during deletion
        // do not alter the ids being deleted. Ids whose manga is no longer found are skipped.
        val selected = mutableSelectedIds.value
        viewModelScope.launch {
            selected.forEach { id -> volumeDao.getMangaById(id)?.let { libraryRepository.deleteManga(it) } }
            clearSelection()
        }
    }

    /**
     * Gives each category a tri-state over the selection: true when every selected manga is in it,
     * false when none is, and null when only some are. For example, with 3 selected manga of which
     * 2 are in category 4, the result holds 4 to null. An empty selection returns an empty map.
     * One DAO query runs for each pairing of a category with a selected manga. The categories come
     * from the cached categoriesState value.
     */
    suspend fun computeCategoryStates(): Map<Long, Boolean?> {
        val selected: Set<Long> = mutableSelectedIds.value
        val categories: List<CategoryEntity> = categoriesState.value
        return if (selected.isEmpty()) emptyMap()
        else categories.associate { cat ->
            cat.id to run {
                val count = selected.count { volumeId ->
                    categoryDao.getCategoriesForManga(volumeId).contains(cat.id)
                }
                when (count) {
                    0 -> false
                    selected.size -> true
                    else -> null
                }
            }
        }
    }

    /** Creates a folder with this name in the library's root folder (FolderNameAction's other mode). */
    suspend fun createFolder(name: String) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. It returns null when no root URI is set or fromTreeUri yields
        // null; otherwise it returns the result of createDirectory.
        libraryRootUri.value?.let { DocumentFile.fromTreeUri(getApplication(), Uri.parse(it))?.createDirectory(name) }
    }

    fun setSearchQuery(query: String) {
        // The query is kept only in memory and is not persisted.
        mutableSearchQuery.value = query
    }

    fun setSort(sort: SortOrder) {
        mutableSort.value = sort
        // The constant's name is persisted, so the mutableSort initializer restores this order
        // when the view model is created again.
        appSettings.edit().putString("library_sort", sort.name).apply()
    }

    /** Resumed by StateContinuation (constructed by nothing in the app); its body exists nowhere. */
    fun syncCategories(continuation: Any?): Any? = notReached()
}
