package app.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.repository.LibraryRepository
import work.LibraryDatabase
import app.work.WorkScheduler
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.LibraryRootEntity
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * ViewModel for the Manga Detail screen.
 */
class MangaDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * A missing mangaId throws IllegalStateException; reading it as Number accepts both Int and
     * Long arguments.
     */
    val mangaId: Long = checkNotNull(savedStateHandle.get<Number>("mangaId")).toLong()

    private val db = AppDatabase.getInstance(application)
    private val mangaDao = db.mangaDao()
    private val libraryRootDao = db.libraryRootDao()
    private val tagDao = db.categoryDao()
    val repository = LibraryRepository(
        application,
        LibraryDatabase(mangaDao, libraryRootDao),
        db.chapterDao(),
        tagDao
    )
    private val prefs = application.getSharedPreferences("manga_details_prefs", Context.MODE_PRIVATE)
    private val userPrefs = UserPreferences.getInstance(application)
    val workScheduler = WorkScheduler(WorkManager.getInstance(application), mangaId)

    private val isPro = userPrefs.isPro()

    private val adWatchedToday = userPrefs.getAdWatchedToday()

    init {
        userPrefs.getColorizationQuota()
    }

    private val colorizerMode = userPrefs.getColorizerMode()

    private val skipColorizerConfirmation = userPrefs.getSkipColorizerConfirmation()

    private val _selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    val selectedIdsFlow: StateFlow<Set<Long>> = _selectedIds.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _chapterType = MutableStateFlow(ChapterType.ALL)
    val chapterType: StateFlow<ChapterType> = _chapterType.asStateFlow()

    /**
     * Holds ids whose refresh has already been started, so each root is refreshed at most once per
     * ViewModel, even when the flow emits again.
     */
    private val pendingTagIds = mutableSetOf<Long>()

    // Limits how many items are processed at the same time
    private val sem = Semaphore(6)

    /**
     * A stored name that matches no SourceFilter constant makes valueOf throw, and the sort falls
     * back to BY_NAME_ASC.
     */
    private val _sortOrder = MutableStateFlow(
        try { SourceFilter.valueOf(prefs.getString("manga_detail_sort_order", SourceFilter.BY_NAME_ASC.name) ?: SourceFilter.BY_NAME_ASC.name) }
        catch (e: Exception) { SourceFilter.BY_NAME_ASC }
    )
    val sortOrder: StateFlow<SourceFilter> = _sortOrder.asStateFlow()

    val mangaFlow: StateFlow<MangaEntity?> = mangaDao.observeById(mangaId)
        .stateIn(viewModelScope, uq.y0_2.a(2), null)

    private val tagsFlow = libraryRootDao.getByMangaId(mangaId)
        .onEach { items ->
            for (item in items) {
                // add returns false for an id that was seen before, so no duplicate refresh is
                // launched.
                if (pendingTagIds.add(item.id)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        sem.withPermit { repository.refreshItem(item) }
                    }
                }
            }
        }

    val visibleTags: StateFlow<List<LibraryRootEntity>> = tagsFlow
        .stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    val sorted: StateFlow<List<LibraryRootEntity>> = combine(
        visibleTags,
        sortOrder
    ) { all, sort ->
        sortTags(all, sort)
    }.stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    val filtered: StateFlow<List<LibraryRootEntity>> = combine(
        visibleTags,
        sortOrder,
        chapterType
    ) { all, sort, _type ->
        sortTags(all, sort)
    }.stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    private val workInfoFlow = workScheduler.workInfo
        .stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    /** True when at least one colorization job is still running or queued. */
    private val isWorking: StateFlow<Boolean> = workInfoFlow
        .map { infos -> infos.any { info -> !info.state.isFinished } }
        .stateIn(viewModelScope, uq.y0_2.a(2), false)

    val colorizing = MutableStateFlow(false)

    /** Emits true when no colorization job is active and none is being started. */
    private val canColorize: StateFlow<Boolean> = combine(
        workInfoFlow,
        colorizing
    ) { workInfo, isColorizing ->
        val anyWorking = workInfo.any { info -> !info.state.isFinished } || isColorizing
        !anyWorking
    }.stateIn(viewModelScope, uq.y0_2.a(2), false)

    private val allTags: StateFlow<List<TagEntity>> = tagDao.observeAll()
        .stateIn(viewModelScope, uq.y0_2.a(2), emptyList<TagEntity>())

    private val _busy = MutableStateFlow(false)

    private val _events = MutableSharedFlow<UiEvent>()
    val eventsFlow = _events.asSharedFlow()

    private val readerMode = workScheduler.readerMode
        .stateIn(viewModelScope, uq.y0_2.a(2), null)

    private val _message = MutableStateFlow<String?>(null)
    val messageFlow = _message.asStateFlow()

    private val _pendingTags = MutableStateFlow<List<String>>(emptyList())
    val pendingTagsFlow = _pendingTags.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            repository.refreshMangaGenres(mangaId, force = false)
        }

        viewModelScope.launch {
            userPrefs.refreshWatermarkSubActive()
        }

        viewModelScope.launch {
            userPrefs.refreshTimeTrust()
        }
    }

    /**
     * The branches go by ordinal, so reordering SourceFilter constants changes which sort each one
     * applies. Name order ignores case, so "apple" sorts before "Banana". Ordinals above 7 throw.
     */
    private fun sortTags(list: List<LibraryRootEntity>, sort: SourceFilter): List<LibraryRootEntity> {
        val nameComparator = Comparator<String> { a, b -> a.compareTo(b, ignoreCase = true) }
        return when (sort.ordinal) {
            0 -> list.sortedWith(compareBy(nameComparator) { it.name })
            1 -> list.sortedWith(compareByDescending(nameComparator) { it.name })
            2 -> list.sortedWith(compareByDescending { it.dateAdded })
            3 -> list.sortedWith(compareBy { it.dateAdded })
            4 -> list.sortedWith(compareByDescending { it.size })
            5 -> list.sortedWith(compareBy { it.size })
            6 -> list.sortedWith(compareByDescending { it.pageCount })
            7 -> list.sortedWith(compareBy { it.pageCount })
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun clearSelection() {
        _selectedIds.value = emptySet()
    }

    fun toggleSelection(id: Long) {
        // update applies the toggle atomically, so concurrent toggles do not overwrite each other.
        _selectedIds.update { current ->
            if (id in current) current - id else current + id
        }
    }

    fun updateDetails(newTitle: String, newAuthor: String, newStatus: String, newNumber: Int? = null) {
        viewModelScope.launch {
            repository.updateMangaDetails(mangaId, newTitle, newAuthor, newStatus, newNumber)
        }
    }

    fun updateTags(tags: List<String>) {
        viewModelScope.launch {
            mangaDao.setTags(mangaId, tags.joinToString(","))
            // Make sure every non-blank tag exists in the tags table
            tags.forEach { if (!it.isBlank()) tagDao.insert(TagEntity(it.trim())) }
            // Keep the stored manga entity in sync with the new tags
            mangaFlow.value?.let { m ->
                repository.saveManga(m.copy(tags = tags.joinToString(",")))
            }
        }
    }

    fun startColorize() {
        // The selection is copied before the checks, so the enqueued ids are the ones present when
        // the call started.
        val selected = _selectedIds.value.toLongArray()
        if (selected.isEmpty()) return

        // The checks run in this order: empty selection, untrusted time, then quota. Each failed
        // check emits a single event and returns.
        if (userPrefs.isTimeUntrusted().value) {
            viewModelScope.launch { _events.emit(UiEvent.ShowTimeUntrusted) }
            return
        }

        if (!userPrefs.hasColorizationQuota()) {
            viewModelScope.launch { _events.emit(UiEvent.ShowQuotaExceeded) }
            return
        }

        colorizing.value = false
        viewModelScope.launch { _events.emit(UiEvent.ColorizeStarted) }
        workScheduler.enqueue(selected)
        // Cleared only after enqueue, once the copied ids have been handed to the scheduler.
        clearSelection()
    }

    /** Adds the "Browser" tag to the manga unless it already has it. */
    fun checkBrowserTag() {
        // Does nothing until the manga has loaded.
        val manga = mangaFlow.value ?: return
        val tags = manga.tags
        // The match is trimmed and ignores case, so " browser" also counts as present.
        if (tags != null && tags.split(",").any { it.trim().equals("Browser", ignoreCase = true) }) {
            return
        }
        viewModelScope.launch {
            // Blank entries are dropped before "Browser" is appended, e.g. "Action, ,Drama"
            // becomes "Action,Drama,Browser".
            val currentTags = manga.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty() + "Browser"
            tagDao.insert(TagEntity("Browser"))
            mangaDao.setTags(mangaId, currentTags.joinToString(","))
        }
    }
}
