package app.reader

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkInfo
import com.eldetia.komxreader.ReaderRoute
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import app.media2.ZipArchive
import androidx.work.WorkManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ReaderViewModel(
  application: Application,
  savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
  private val route: ReaderRoute = savedStateHandle.toRoute<ReaderRoute>()
  internal val database = AppDatabase.getInstance(application)
  internal val chapterDao = database.chapterDao()
  private val mangaDao = database.mangaDao()
  private val sharedPrefs = application.getSharedPreferences("reader_settings", Context.MODE_PRIVATE)
  // WorkManager is reached only when a chapter follows the colorizer's work.
  internal val storageHelper by lazy { WorkManager.getInstance(application) }
  internal val loadingState = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = loadingState.asStateFlow()
  internal val errorState = MutableStateFlow<String?>(null)
  val error: StateFlow<String?> = errorState.asStateFlow()
  internal val pagesState = MutableStateFlow<List<Uri>>(emptyList())
  val pages: StateFlow<List<Uri>> = pagesState.asStateFlow()
  /**
   * The stored string must match an enum constant name, or valueOf throws
   * IllegalArgumentException.
   */
  private val _readingMode = MutableStateFlow(ReadingMode.valueOf(sharedPrefs.getString("reading_mode", ReadingMode.HORIZONTAL.name)!!))
  val readingMode: StateFlow<ReadingMode> = _readingMode.asStateFlow()
  private val _readingDirection = MutableStateFlow(ReadingDirection.valueOf(sharedPrefs.getString("reading_direction", ReadingDirection.LTR.name)!!))
  val readingDirection: StateFlow<ReadingDirection> = _readingDirection.asStateFlow()
  private val _scaleType = MutableStateFlow(ScaleType.valueOf(sharedPrefs.getString("scale_type", ScaleType.FIT_SCREEN.name)!!))
  val scaleType: StateFlow<ScaleType> = _scaleType.asStateFlow()
  private val _blueLightFilter = MutableStateFlow(sharedPrefs.getBoolean("blue_light_filter", false))
  val blueLightFilter: StateFlow<Boolean> = _blueLightFilter.asStateFlow()
  private val _dualPageSpread = MutableStateFlow(sharedPrefs.getBoolean("dual_page_spread", false))
  val dualPageSpread: StateFlow<Boolean> = _dualPageSpread.asStateFlow()
  private val _use32BitColor = MutableStateFlow(sharedPrefs.getBoolean("use_32bit_color", true))
  val use32BitColor: StateFlow<Boolean> = _use32BitColor.asStateFlow()
  private val _keepScreenOn = MutableStateFlow(sharedPrefs.getBoolean("keep_screen_on", true))
  val keepScreenOn: StateFlow<Boolean> = _keepScreenOn.asStateFlow()
  private val _tapToTurnPages = MutableStateFlow(sharedPrefs.getBoolean("tap_to_turn_pages", true))
  val tapToTurnPages: StateFlow<Boolean> = _tapToTurnPages.asStateFlow()
  private val _screenDim = MutableStateFlow(sharedPrefs.getInt("screen_dim", 0))
  val screenDim: StateFlow<Int> = _screenDim.asStateFlow()

  // The current chapter's neighbours in its manga, found by loadNeighbours.
  val nextChapterId = MutableStateFlow<Long?>(null)
  val nextChapterName = MutableStateFlow<String?>(null)
  val previousChapterId = MutableStateFlow<Long?>(null)
  val previousChapterName = MutableStateFlow<String?>(null)

  private val _title = MutableStateFlow<String?>(null)
  val title: StateFlow<String?> = _title.asStateFlow()

  private val _author = MutableStateFlow<String?>(null)
  val author: StateFlow<String?> = _author.asStateFlow()

  private val _cover = MutableStateFlow<String?>(null)
  val cover: StateFlow<String?> = _cover.asStateFlow()

  // The chapter of an external file, which has no database row.
  private val _pendingState = MutableStateFlow<ChapterEntity?>(null)
  /** The pending state as app.reader.FlowCollectLambda (kind 0) reads it. */
  internal val pendingState: StateFlow<ChapterEntity?> get() = _pendingState
  private var archive: ZipArchive? = null
  // Page lists preloaded by PagePreloader, taken out once by loadChapterPages.
  internal val chapterCache = ConcurrentHashMap<Long, List<Uri>>()
  private val chapterRequestState = MutableStateFlow<Long?>(null)
  private var externalName: String? = null

  /**
   * flatMapLatest drops the previous chapter's row when a newer id arrives. A null or -1 id yields
   * the pending chapter of an external file. The row emits again when it is saved, so the value
   * keeps the stored progress. The value stays live for 5 seconds after the last collector leaves.
   */
  val currentChapter: StateFlow<ChapterEntity?> = chapterRequestState.flatMapLatest { id ->
    if (id != null && id != -1L) chapterDao.getChapterById(id) else flowOf(_pendingState.value)
  }.distinctUntilChanged().onEach { chapter ->
    onChapterChanged(chapter)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

  // Chapter rows are written one at a time, so a row read here is not overwritten by a save under way.
  // Declared before init, whose coroutines may save before the rest of the class is set up.
  private val saveLock = Mutex()

  init {
    if (route.externalUri != null) {
      viewModelScope.launch {
        loadExternal(route.externalUri)
      }
    } else if (route.chapterId != -1L) {
      // A chapter id of -1 means the route names no chapter.
      chapterRequestState.value = route.chapterId
    }
    // This collector keeps currentChapter subscribed for as long as the view model lives.
    viewModelScope.launch { observeChapter() }
    viewModelScope.launch(Dispatchers.IO) { observePreferences() }
    viewModelScope.launch { observeReading() }
  }

  private var loadJob: kotlinx.coroutines.Job? = null
  private var pageJob: kotlinx.coroutines.Job? = null

  // preloads the next chapter's pages
  fun launchLoad() {
    val chapterId = nextChapterId.value
    // Nothing happens while a load is still active or when no next chapter is known.
    if (chapterId != null && loadJob?.isActive != true) {
      loadJob = viewModelScope.launch(Dispatchers.IO) {
        loadChapterById(chapterId)
      }
    }
  }

  internal var pendingChapter: ChapterEntity? = null
  // The URL of the chapter whose pages are loaded (switchChapter).
  internal var currentUrl: String? = null

  override fun onCleared() {
    pageJob?.cancel()
    pendingChapter?.let { chapter ->
      pendingChapter = null
      // the view model scope is already cancelled here, so the last position is saved synchronously
      runBlocking(Dispatchers.IO) { updateLastRead(chapter) }
    }
    archive?.close()
  }

  // reloads the pages of the current chapter
  fun reload() {
    val chapter = currentChapter.value ?: return
    if (chapter.id != -1L && chapter.url.isNotEmpty()) {
      loadChapter(chapter)
    }
  }

  // marks the current chapter read at its last page
  fun markChapterRead() {
    val chapter = currentChapter.value ?: return
    if (chapter.id == -1L) return
    val pageCount = pagesState.value.size
    // A page save still queued would write the chapter back as unread after this; the count it
    // carried goes with the read mark instead.
    pageJob?.cancel()
    pendingChapter = null
    viewModelScope.launch(Dispatchers.IO) { app.nav.markChapterRead(chapter.copy(totalPages = pageCount), pageCount, this@ReaderViewModel) }
  }

  // opens the next chapter for a positive direction, the previous one otherwise
  fun navigateChapter(direction: Int) {
    (if (direction > 0) nextChapterId else previousChapterId).value?.let { openChapter(it) }
  }

  fun openChapter(chapterId: Long) {
    pageJob?.cancel()
    // The position in the chapter being left is saved before switching. The field is cleared first
    // so onCleared does not save it a second time.
    pendingChapter?.let { chapter ->
      pendingChapter = null
      viewModelScope.launch(Dispatchers.IO) { updateLastRead(chapter) }
    }
    // Old pages are cleared so that page counts and read checks never use the previous chapter's
    // list.
    pagesState.value = emptyList()
    chapterRequestState.value = chapterId
  }

  fun updatePageCount() {
    // External files have no database row. The count is also skipped during a load, when the list
    // may still be empty.
    if (route.externalUri == null && !loadingState.value) {
      val chapter = currentChapter.value ?: return
      // The size is captured before launching, so later page changes don't alter what gets stored.
      val pageCount = pagesState.value.size
      viewModelScope.launch(Dispatchers.IO) {
        storePageCount(chapter, pageCount)
      }
    }
  }

  private suspend fun storePageCount(chapter: ChapterEntity, pageCount: Int) = saveLock.withLock {
    // The row is read again so that progress saved since is kept.
    val stored = chapterDao.getChapter(chapter.id) ?: return@withLock
    if (stored.totalPages != pageCount) chapterDao.updateChapter(stored.copy(totalPages = pageCount))
  }

  private suspend fun onChapterChanged(chapter: ChapterEntity?) {
    // A saved page emits the same chapter again (the value here is still the previous one), and
    // only another chapter is taken up.
    if (chapter == null || chapter.id == currentChapter.value?.id) return
    launchLibraryTask(chapter)
    if (chapter.id == -1L) return
    withContext(Dispatchers.IO) {
      loadNeighbours(chapter)
      val manga = mangaDao.getMangaById(chapter.mangaId)
      _title.value = manga?.title
      _author.value = manga?.author
      _cover.value = manga?.thumbnailUrl
    }
  }

  private fun loadNeighbours(chapter: ChapterEntity) {
    val chapterNumber = chapter.chapterNumber
    val sourceOrder = chapter.sourceOrder
    // Neighbouring chapters are ordered by chapter number, then by source order
    database.assertNotMainThread()
    database.assertNotSuspendingTransaction()
    (database.openHelper.writableDatabase.query(
      SimpleSQLiteQuery(
        "SELECT id, name FROM chapters WHERE mangaId = ? AND (chapterNumber > ? OR (chapterNumber = ? AND sourceOrder > ?)) ORDER BY chapterNumber ASC, sourceOrder ASC LIMIT 1",
        arrayOf<Any?>(chapter.mangaId, chapterNumber, chapterNumber, sourceOrder)
      )
    ) as Cursor).use { cursor ->
      if (cursor.moveToFirst()) {
        // A strict comparison means a chapter with an equal number but a later
        // source order counts as next. From (5, order 2), the next chapter is (5,
        // order 3) before (6, order 1).
        nextChapterId.value = cursor.getLong(0)
        nextChapterName.value = cursor.getString(1)
      } else {
        // If no row is found, both values are cleared, so stale data from the last
        // chapter never lingers.
        nextChapterId.value = null
        nextChapterName.value = null
      }
    }
    // This mirrors the query above with "<" and DESC, so it picks the nearest earlier
    // chapter.
    database.assertNotMainThread()
    database.assertNotSuspendingTransaction()
    (database.openHelper.writableDatabase.query(
      SimpleSQLiteQuery(
        "SELECT id, name FROM chapters WHERE mangaId = ? AND (chapterNumber < ? OR (chapterNumber = ? AND sourceOrder < ?)) ORDER BY chapterNumber DESC, sourceOrder DESC LIMIT 1",
        arrayOf<Any?>(chapter.mangaId, chapterNumber, chapterNumber, sourceOrder)
      )
    ) as Cursor).use { cursor ->
      if (cursor.moveToFirst()) {
        previousChapterId.value = cursor.getLong(0)
        previousChapterName.value = cursor.getString(1)
      } else {
        previousChapterId.value = null
        previousChapterName.value = null
      }
    }
  }

  private suspend fun observeChapter() {
    currentChapter.collectLatest { chapter ->
      if (chapter != null) {
        switchChapter(chapter)
      }
    }
  }

  private suspend fun loadExternal(uriString: String) {
    archive = null
    val displayName = DocumentFile.fromSingleUri(getApplication(), Uri.parse(uriString))?.name
    // Used when the provider reports no display name for the URI.
    val title = displayName ?: "External File"
    // Both ids are -1, which matches the chapter request set below.
    _pendingState.value = ChapterEntity(-1L, -1L, uriString, title, dateFetch = System.currentTimeMillis(), dateUpload = 0L, chapterNumber = 0f, sourceOrder = 0)
    _title.value = title
    chapterRequestState.value = -1L
  }

  fun loadChapter(chapter: ChapterEntity) {
    viewModelScope.launch(Dispatchers.IO) {
      loadChapterPages(chapter)
    }
  }

  private suspend fun loadChapterPages(chapter: ChapterEntity) {
    // A blank URL leaves the current pages untouched.
    if (chapter.url.isBlank()) return
    // A preloaded page list is removed as it is taken, so it is used at most once per chapter id.
    val list = chapterCache.remove(chapter.id) ?: run {
      // A chapter counts as an archive when either its URL or its name ends in .zip or .cbz, in
      // any case; an image file (an external file's name) is a chapter of one page. Everything
      // else is loaded as a folder.
      val isArchive = listOf(chapter.url, chapter.name).any { it.endsWith(".zip", ignoreCase = true) || it.endsWith(".cbz", ignoreCase = true) }
      val isImage = listOf("jpg", "jpeg", "png", "webp", "gif").any { chapter.name.endsWith(".$it", ignoreCase = true) }
      if (isArchive) listArchivePages(chapter) else if (isImage) listOf(Uri.parse(chapter.url)) else listDirectoryPages(Uri.parse(chapter.url))
    }
    // The list is assigned only when it differs from the current value.
    if (list != pagesState.value) {
      pagesState.value = list
    }
    updatePageCount()
  }

  private suspend fun loadChapterById(chapterId: Long) = coroutineScope {
    with(PagePreloader(this@ReaderViewModel, chapterId)) { preload() }
  }

  // Changes written to the preferences elsewhere (the reader defaults in settings) reach the reader.
  private suspend fun observePreferences() = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
    sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    // Read once more after registering, so that no change made before it is missed.
    send(Unit)
    awaitClose { sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
  }.collect {
    _readingMode.value = ReadingMode.valueOf(sharedPrefs.getString("reading_mode", ReadingMode.HORIZONTAL.name)!!)
    _readingDirection.value = ReadingDirection.valueOf(sharedPrefs.getString("reading_direction", ReadingDirection.LTR.name)!!)
    _scaleType.value = ScaleType.valueOf(sharedPrefs.getString("scale_type", ScaleType.FIT_SCREEN.name)!!)
    _blueLightFilter.value = sharedPrefs.getBoolean("blue_light_filter", false)
    _dualPageSpread.value = sharedPrefs.getBoolean("dual_page_spread", false)
    _use32BitColor.value = sharedPrefs.getBoolean("use_32bit_color", true)
    _keepScreenOn.value = sharedPrefs.getBoolean("keep_screen_on", true)
    _tapToTurnPages.value = sharedPrefs.getBoolean("tap_to_turn_pages", true)
    _screenDim.value = sharedPrefs.getInt("screen_dim", 0)
  }

  // Follows the colorizer's work on a chapter being colorized and reloads its pages as they come.
  private suspend fun observeReading() = coroutineScope {
    launch { observeColorizerChapters() }
    pollColorizedChapters(this)
  }

  // Loading lasts while any of the colorizer's work for the chapter is unfinished.
  internal fun onColorizerWorkInfos(workInfos: List<WorkInfo>) {
    loadingState.value = workInfos.any { !it.state.isFinished }
  }

  // Each setter shows the new value at once and stores it under the key it is read from.
  private fun <T> MutableStateFlow<T>.save(value: T, write: SharedPreferences.Editor.() -> Unit) {
    this.value = value
    sharedPrefs.edit().apply(write).apply()
  }

  fun setReadingMode(mode: ReadingMode) = _readingMode.save(mode) { putString("reading_mode", mode.name) }
  fun setReadingDirection(direction: ReadingDirection) = _readingDirection.save(direction) { putString("reading_direction", direction.name) }
  fun setScaleType(type: ScaleType) = _scaleType.save(type) { putString("scale_type", type.name) }
  fun setBlueLightFilter(enabled: Boolean) = _blueLightFilter.save(enabled) { putBoolean("blue_light_filter", enabled) }
  fun setDualPageSpread(enabled: Boolean) = _dualPageSpread.save(enabled) { putBoolean("dual_page_spread", enabled) }
  fun setUse32BitColor(enabled: Boolean) = _use32BitColor.save(enabled) { putBoolean("use_32bit_color", enabled) }
  fun setKeepScreenOn(enabled: Boolean) = _keepScreenOn.save(enabled) { putBoolean("keep_screen_on", enabled) }
  fun setTapToTurnPages(enabled: Boolean) = _tapToTurnPages.save(enabled) { putBoolean("tap_to_turn_pages", enabled) }
  // Screen dim is clamped to 0..60; for example 75 becomes 60 and -5 becomes 0.
  fun setScreenDim(dim: Int) = dim.coerceIn(0, 60).let { p -> _screenDim.save(p) { putInt("screen_dim", p) } }

  fun updateCurrentPage(index: Int) {
    if (route.externalUri != null) return
    val chapter = currentChapter.value ?: return
    val pageCount = pagesState.value.size
    // Read becomes true once the last page is reached and is never set back to false. With 20
    // pages, index 19 marks it read. An empty page list never marks it read.
    pendingChapter = chapter.copy(
      read = chapter.read || (pageCount > 0 && index >= pageCount - 1),
      lastPageRead = index,
      // The count goes with the page, so a row read before storePageCount ran cannot undo it.
      totalPages = pageCount,
    )
    // Only the latest page change keeps a running job, and earlier ones are cancelled.
    pageJob?.cancel()
    pageJob = viewModelScope.launch(Dispatchers.IO) {
      applyPendingChapter()
    }
  }

  internal suspend fun updateLastRead(chapter: ChapterEntity) = saveLock.withLock {
    chapterDao.updateChapter(chapter)
    // The manga row is touched only if it still exists.
    val manga = mangaDao.getMangaById(chapter.mangaId)
    if (manga != null) {
      mangaDao.updateManga(manga.copy(lastRead = System.currentTimeMillis()))
    }
  }

  internal fun listArchivePages(chapter: ChapterEntity): List<Uri> {
    val context = getApplication<Application>()
    val uri = Uri.parse(chapter.url)
    val allowedExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")
    val extractedEntries = mutableListOf<String>()

    // Any previously opened archive is closed before a new one replaces it.
    archive?.close()
    archive = null

    try {
      context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
        val opened = ZipArchive(pfd)
        // The archive is kept in the field so that onCleared or the next listing can close it.
        archive = opened
        opened.forEach { entry ->
          val ext = entry.name.substringAfterLast('.', entry.name).lowercase()
          if (ext in allowedExtensions) {
            extractedEntries.add(entry.name)
          }
        }
      }
    } catch (e: Exception) {
      // On failure the entries read so far are still returned, which may be none, and the error is reported.
      e.printStackTrace()
      errorState.value = e.message ?: e.toString()
    }

    // entries that differ only in their extension count as one page
    val groupedPages = extractedEntries.groupBy { entry ->
      entry.substringBeforeLast('.')
    }

    // All names in a group share one base, so the tie-break on the full name picks the
    // alphabetically first extension. The result is never null because groupBy yields no empty
    // group.
    val deduplicatedPages = groupedPages.map { (_, entries) ->
      entries.minWithOrNull { a, b -> compareNaturalOrder(a, b) }!!
    }

    return deduplicatedPages.sortedWith { a, b ->
      compareNaturalOrder(a, b)
    }.map { page ->
      Uri.Builder()
        .scheme("archive")
        .authority(chapter.id.toString())
        .path(page)
        .appendQueryParameter("origin", chapter.url)
        .build()
    }
  }

  internal fun listDirectoryPages(uri: Uri): List<Uri> {
    val context = getApplication<Application>()
    val allowedExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")
    val extractedFiles = mutableListOf<Pair<String, Uri>>()

    try {
      if (uri.toString().startsWith("content://")) {
        // getDocumentId throws for a bare tree URI, so the tree's own document id is used instead.
        val docId = try {
          DocumentsContract.getDocumentId(uri)
        } catch (e: Exception) {
          DocumentsContract.getTreeDocumentId(uri)
        }

        val isTree = DocumentsContract.isTreeUri(uri)
        val childrenUri = if (isTree) {
          DocumentsContract.buildChildDocumentsUriUsingTree(uri, docId)
        } else {
          DocumentsContract.buildChildDocumentsUri(uri.authority, docId)
        }

        val projection = arrayOf(
          DocumentsContract.Document.COLUMN_DOCUMENT_ID,
          DocumentsContract.Document.COLUMN_DISPLAY_NAME,
          DocumentsContract.Document.COLUMN_MIME_TYPE,
        )
        context.contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
          val idIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
          val nameIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
          val mimeIdx = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)

          while (cursor.moveToNext()) {
            // Rows without a display name are skipped.
            val name = cursor.getString(nameIdx) ?: continue
            val mime = cursor.getString(mimeIdx)
            val docIdStr = cursor.getString(idIdx)
            // A file counts as an image when its MIME type says so or when its name ends in an
            // allowed extension.
            val isImage = mime?.startsWith("image/") == true || allowedExtensions.any { name.endsWith(it, ignoreCase = true) }
            // Directories are excluded even when their names match an extension.
            if (isImage && mime != DocumentsContract.Document.MIME_TYPE_DIR) {
              val docUri = if (isTree) DocumentsContract.buildDocumentUriUsingTree(uri, docIdStr) else DocumentsContract.buildDocumentUri(uri.authority, docIdStr)
              extractedFiles.add(name to docUri)
            }
          }
        }
      } else {
        // Any other URI is treated as a local path. listFiles returns null for an unreadable
        // folder, which gives no pages.
        val files = File(uri.path!!).listFiles()
        files?.forEach { file ->
          if (file.isFile && allowedExtensions.any { file.name.endsWith(it, ignoreCase = true) }) {
            extractedFiles.add(file.name to Uri.fromFile(file))
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Any failure in the listing above falls back to a DocumentFile listing.
      return listDocumentFilePages(uri)
    }

    // files that differ only in their extension count as one page
    val groupedFiles = extractedFiles.groupBy { it.first.substringBeforeLast('.') }

    val deduplicatedFiles = groupedFiles.map { (_, entries) ->
      entries.minWithOrNull { a, b -> compareNaturalOrder(a.first, b.first) }!!
    }

    return deduplicatedFiles.sortedWith { a, b ->
      compareNaturalOrder(a.first, b.first)
    }.map { it.second }
  }

  // lists the folder through DocumentFile when it can't be listed directly
  private fun listDocumentFilePages(uri: Uri): List<Uri> {
    val application = getApplication<Application>()
    val documentFiles = mutableListOf<Pair<String, Uri>>()
    val allowedExtensions = setOf("jpg", "jpeg", "png", "webp", "gif")

    val root = try {
      DocumentFile.fromTreeUri(application, uri)
    } catch (e: Exception) {
      null
    } ?: return emptyList()

    for (file in root.listFiles()) {
      val name = file.name ?: continue
      if (file.isFile && allowedExtensions.any { name.endsWith(it, ignoreCase = true) }) {
        documentFiles.add(name to file.uri)
      }
    }

    val groupedFiles = documentFiles.groupBy { it.first.substringBeforeLast('.') }

    val deduplicatedFiles = groupedFiles.map { (_, entries) ->
      entries.minWithOrNull { a, b -> compareNaturalOrder(a.first, b.first) }!!
    }

    return deduplicatedFiles.sortedWith { a, b ->
      compareNaturalOrder(a.first, b.first)
    }.map { it.second }
  }

  // compares file names without extension so that runs of digits sort by value (page2 before page10)
  internal fun compareNaturalOrder(first: String, second: String): Int {
    val firstBase = first.substringBeforeLast('.')
    val secondBase = second.substringBeforeLast('.')
    var i = 0
    var j = 0
    while (i < firstBase.length && j < secondBase.length) {
      val firstChar = firstBase[i]
      val secondChar = secondBase[j]
      if (firstChar.isDigit() && secondChar.isDigit()) {
        var secondNumber = ""
        var firstNumber = ""
        while (i < firstBase.length && firstBase[i].isDigit()) {
          firstNumber += firstBase[i]
          i++
        }
        while (j < secondBase.length && secondBase[j].isDigit()) {
          secondNumber += secondBase[j]
          j++
        }
        // A longer digit run always sorts later, and runs of equal length compare character by
        // character. So "page2" comes before "page10", because the run "2" has length 1 and "10"
        // has length 2.
        val result = if (firstNumber.length != secondNumber.length) {
          firstNumber.length.compareTo(secondNumber.length)
        } else {
          firstNumber.compareTo(secondNumber)
        }
        if (result != 0) {
          return result
        }
        // Both indices already point past their digit runs, so the loop goes on without the shared
        // increment below.
        continue
      }
      val result = firstChar.lowercaseChar().compareTo(secondChar.lowercaseChar())
      if (result != 0) {
        return result
      }
      i++
      j++
    }
    // When one base is a prefix of the other, the shorter one comes first, so "page" sorts before
    // "page1".
    val result = firstBase.length.compareTo(secondBase.length)
    if (result != 0) {
      return result
    }
    // Bases that compare equal fall back to the full name ignoring case, so the extension decides:
    // "01.jpg" sorts before "01.png".
    return first.compareTo(second, ignoreCase = true)
  }
}
