package app.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.comic.LibraryScanner
import app.library.ui.syncChapterPages
import work.LibraryDatabase
import app.work.WorkScheduler
import com.eldetia.komxreader.data.UserPreferences
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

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
    internal val mangaDao = db.mangaDao()
    internal val chapterDao = db.chapterDao()
    internal val tagDao = db.tagDao()
    val repository = LibraryScanner(
        application,
        LibraryDatabase(mangaDao, chapterDao),
        db.categoryDao(),
        tagDao
    )
    private val prefs = application.getSharedPreferences("manga_details_prefs", Context.MODE_PRIVATE)
    internal val userPrefs = UserPreferences.getInstance(application)
    val workScheduler = WorkScheduler(WorkManager.getInstance(application), mangaId)

    val isPro = userPrefs.isPro

    private val adWatchedToday = userPrefs.adWatchedToday

    /** The colorize quota left today, which the detail screen shows. */
    val remainingCredits = userPrefs.colorizationQuota

    /** The mode the colorize picker starts from (ModeSelectorDialog). */
    val colorizerMode = userPrefs.colorizerMode

    /** Set by the picker's "don't ask again" (or the Settings switch): Colorize then starts at once. */
    val skipColorizerConfirmation = userPrefs.skipColorizerConfirmation

    private val _selectedIds = MutableStateFlow<Set<Long>>(emptySet())
    val selectedIdsFlow: StateFlow<Set<Long>> = _selectedIds.asStateFlow()

    internal val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _chapterType = MutableStateFlow(ChapterType.ALL)
    val chapterType: StateFlow<ChapterType> = _chapterType.asStateFlow()

    /**
     * Holds ids whose page count has already been started, so each chapter is counted at most once
     * per ViewModel, even when the flow emits again.
     */
    internal val pendingTagIds = mutableSetOf<Long>()

    // Limits how many items are processed at the same time
    internal val sem = Semaphore(6)

    // Rows are read and written back one at a time: a page count stored by syncChapterPages cannot
    // undo a rename, nor an edit's rescan the edit or tag change made after it.
    internal val rowLock = Mutex()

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

    private val tagsFlow = chapterDao.getChapters(mangaId)
        .onEach { items ->
            for (item in items) {
                // add returns false for an id that was seen before, so no duplicate refresh is
                // launched.
                if (pendingTagIds.add(item.id)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        syncChapterPages(item)
                    }
                }
            }
        }

    val visibleTags: StateFlow<List<ChapterEntity>> = tagsFlow
        .stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    val sorted: StateFlow<List<ChapterEntity>> = combine(
        visibleTags,
        sortOrder
    ) { all, sort ->
        sortTags(all, sort)
    }.stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    val filtered: StateFlow<List<ChapterEntity>> = combine(
        visibleTags,
        sortOrder,
        chapterType
    ) { all, sort, type ->
        chapterTypeFilter(all, sort, type)
    }.stateIn(viewModelScope, uq.y0_2.a(2), emptyList())

    internal val workInfoFlow = workScheduler.workInfo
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

    val allTags: StateFlow<List<TagEntity>> = tagDao.observeAll()
        .stateIn(viewModelScope, uq.y0_2.a(2), emptyList<TagEntity>())

    private val _busy = MutableStateFlow(false)

    internal val _events = MutableSharedFlow<UiEvent>()
    val eventsFlow = _events.asSharedFlow()

    internal val _message = MutableStateFlow<String?>(null)
    val messageFlow = _message.asStateFlow()

    // The screen's reads (DialogComponents.MangaDetailScreen) of state that the OCR, translation,
    // reader and download parts set; those parts are other areas and not joined here, so these
    // keep their first value.
    val readerMode = MutableStateFlow<Any?>(null)
    val translationProgress = MutableStateFlow<Any?>(null)
    val ocrStatus = MutableStateFlow<Any?>(null)
    val inpaintStatus = MutableStateFlow<Any?>(null)
    val isOcrRunning = MutableStateFlow(false)
    val lastReadChapter = MutableStateFlow<ChapterEntity?>(null)
    val downloadQueue = MutableStateFlow<Any?>(null)
    val chunks = MutableStateFlow<List<String>>(emptyList())

    /** The translation events TranslationMetadataLoader emits (PausedState when a session has chunks). */
    val translationEvents = MutableSharedFlow<ReaderState>()

    /**
     * Called by TranslationMetadataLoader when a finished detect left no chunks. Its body exists
     * nowhere in the recovered code, nor does the status it rolls back (the worker's status card).
     */
    suspend fun rollbackStatus() {}

    /** Called only by app.task.SuspendTask's kind 19 (unreached); its body exists nowhere. */
    fun updateChapters(chapters: List<ChapterEntity>): Unit = app.library.ui.notReached()

    /** Called only by app.ui.ReaderContent (constructed by nothing); their bodies exist nowhere. */
    fun refresh(): Unit = app.library.ui.notReached()
    fun onErrorRetry(activity: android.app.Activity, context: Context): Unit = app.library.ui.notReached()
    fun onRewardRetry(activity: android.app.Activity, context: Context): Unit = app.library.ui.notReached()
    fun onMenuAction(): Unit = app.library.ui.notReached()
    fun onOptionSelected(option: Any?, enabled: Boolean): Unit = app.library.ui.notReached()
    fun applyFilter(sortBy: String, ascending: Boolean, status: String?, genre: String?, query: String): Unit = app.library.ui.notReached()
    fun importFiles(source: Any?, name: String, overwrite: Boolean): Unit = app.library.ui.notReached()
    fun addToList(list: Any): Unit = app.library.ui.notReached()
    fun removeFromList(list: Any): Unit = app.library.ui.notReached()
    fun createList(name: String): Unit = app.library.ui.notReached()
    fun submitText(manga: MangaEntity?, text: String): Unit = app.library.ui.notReached()
    fun renameManga(manga: MangaEntity, title: String): Unit = app.library.ui.notReached()
    fun updateAuthor(manga: MangaEntity, author: String): Unit = app.library.ui.notReached()
    fun deleteSelected(): Unit = app.library.ui.notReached()
    fun confirm(): Unit = app.library.ui.notReached()
    fun runBatch(option: app.options.BatchOption, flag: Boolean): Unit = app.library.ui.notReached()

    init {
        // What EmitRouter's kind 2 (in the build, constructed by nothing) does when the text processor's work succeeds: a mode
        // other than INPAINT reloads translation_metadata.json on Dispatchers.IO. Work already
        // finished when the screen opens is skipped, as the router skips its first finished update.
        val handled = mutableSetOf<java.util.UUID>()
        var first = true
        viewModelScope.launch {
            workScheduler.holder.getWorkInfosByTagFlow("manga_text_processor_tag").collect { infos ->
                for (info in infos) {
                    if (!info.state.isFinished || !handled.add(info.id) || first) continue
                    if (info.state == WorkInfo.State.SUCCEEDED && info.outputData.getString("KEY_MODE") != "INPAINT") {
                        viewModelScope.launch(Dispatchers.IO) { loadTranslationMetadata(this@MangaDetailViewModel, true) }
                    }
                }
                first = false
            }
        }
    }

    private val _pendingTags = MutableStateFlow<List<String>>(emptyList())
    val pendingTagsFlow = _pendingTags.asStateFlow()

    /**
     * The branches go by ordinal, so reordering SourceFilter constants changes which sort each one
     * applies. Name order ignores case, so "apple" sorts before "Banana". Ordinals above 7 throw.
     */
    internal fun sortTags(list: List<ChapterEntity>, sort: SourceFilter): List<ChapterEntity> {
        val nameComparator = Comparator<String> { a, b -> a.compareTo(b, ignoreCase = true) }
        return when (sort.ordinal) {
            0 -> list.sortedWith(compareBy(nameComparator) { it.name })
            1 -> list.sortedWith(compareByDescending(nameComparator) { it.name })
            2 -> list.sortedWith(compareByDescending { it.dateUpload })
            3 -> list.sortedWith(compareBy { it.dateUpload })
            4 -> list.sortedWith(compareByDescending { it.chapterNumber })
            5 -> list.sortedWith(compareBy { it.chapterNumber })
            6 -> list.sortedWith(compareByDescending { it.totalPages })
            7 -> list.sortedWith(compareBy { it.totalPages })
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun clearSelection() {
        _selectedIds.value = emptySet()
    }

    /** Selects every chapter the list shows, with its type filter. */
    fun selectAll() {
        _selectedIds.value = filtered.value.map { it.id }.toSet()
    }

    fun setSortOrder(sort: SourceFilter) {
        _sortOrder.value = sort
        // Kept by name, which the initial value reads back.
        prefs.edit().putString("manga_detail_sort_order", sort.name).apply()
    }

    fun setChapterType(type: ChapterType) {
        _chapterType.value = type
    }

    fun toggleSelection(id: Long) {
        // update applies the toggle atomically, so concurrent toggles do not overwrite each other.
        _selectedIds.update { current ->
            if (id in current) current - id else current + id
        }
    }

    /** Saves the edited title, author, status and, when given, the score (the rating). */
    fun updateDetails(newTitle: String, newAuthor: String, newStatus: String, newNumber: Int? = null) {
        viewModelScope.launch {
            rowLock.withLock {
                val manga = mangaDao.getMangaById(mangaId) ?: return@withLock
                // Case-insensitive match on trimmed comma-separated tags; "Local, browser" matches.
                val isBrowserSource = manga.tags?.split(",")?.any { it.trim().equals("Browser", ignoreCase = true) } == true
                val updated = manga.copy(title = newTitle, author = newAuthor, status = newStatus, score = newNumber ?: manga.score)
                // Browser sources only get a row update. Others go on IO, which may rename the folder
                // and rescans.
                if (isBrowserSource) {
                    mangaDao.updateManga(updated)
                } else {
                    withContext(Dispatchers.IO) {
                        try {
                            val folder = DocumentFile.fromTreeUri(getApplication(), Uri.parse(manga.url))!!
                            var entity = updated
                            // The entity's url is replaced only if the folder exists, its name differs
                            // and the rename succeeds. Any exception is printed, and the update and
                            // scan are then skipped.
                            if (folder.exists() && folder.name != newTitle && folder.renameTo(newTitle)) {
                                entity = entity.copy(url = folder.uri.toString())
                            }
                            mangaDao.updateManga(entity)
                            repository.writeComicInfo(entity)
                            repository.scanManga(entity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Renames a chapter: newName replaces the part before the last dot, the extension stays. A
     * local chapter's file or folder is renamed with it (not the manga's own folder, which is the
     * chapter of loose images); if that fails the row still takes the new name.
     */
    fun renameChapter(chapterId: Long, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            rowLock.withLock {
                val chapter = chapterDao.getChapter(chapterId) ?: return@withLock
                val name = if (chapter.name.contains(".")) newName + "." + chapter.name.substringAfterLast(".") else newName
                val uri = Uri.parse(chapter.url)
                val renamed = if (uri.scheme == "content" && chapter.url != mangaDao.getMangaById(chapter.mangaId)?.url) {
                    try { DocumentsContract.renameDocument(getApplication<Application>().contentResolver, uri, name) } catch (e: Exception) { null }
                } else null
                chapterDao.updateChapter(chapter.copy(name = name, url = renamed?.toString() ?: chapter.url))
            }
        }
    }

    fun updateTags(tags: List<String>) {
        viewModelScope.launch {
            rowLock.withLock {
                mangaDao.updateMangaTags(mangaId, tags.joinToString(","))
                // Make sure every non-blank tag exists in the tags table
                tags.forEach { if (!it.isBlank()) tagDao.insert(TagEntity(name = it.trim())) }
                // Keep the manga's ComicInfo.xml in sync with the new tags
                mangaDao.getMangaById(mangaId)?.let { m ->
                    repository.writeComicInfo(m)
                }
            }
        }
    }

    /** Takes the tag off every manga that has it, then deletes it from the tag list. */
    suspend fun deleteTagEverywhere(tag: TagEntity) = rowLock.withLock {
        for (manga in mangaDao.getMangasByTag(tag.name)) {
            // The query matches the name anywhere in the text; only a manga with the exact entry
            // is changed.
            val tags = manga.tags.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (tag.name !in tags) continue
            val updated = manga.copy(tags = tags.filter { it != tag.name }.joinToString(","))
            mangaDao.updateMangaTags(manga.id, updated.tags)
            repository.writeComicInfo(updated)
        }
        mangaDao.deleteTag(tag.name)
    }

    fun startColorize() {
        // The selection is copied before the checks, so the enqueued ids are the ones present when
        // the call started.
        val selected = _selectedIds.value.toLongArray()
        if (selected.isEmpty()) return

        // The checks run in this order: empty selection, untrusted time, then quota. Each failed
        // check emits a single event and returns.
        if (userPrefs.isTimeUntrusted.value) {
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
            tagDao.insert(TagEntity(name = "Browser"))
            mangaDao.updateMangaTags(mangaId, currentTags.joinToString(","))
        }
    }
}
