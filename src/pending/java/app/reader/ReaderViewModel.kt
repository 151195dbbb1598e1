package app.reader

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.eldetia.komxreader.ReaderRoute
import com.eldetia.komxreader.data.library.AppDatabase
import com.eldetia.komxreader.data.library.entity.ChapterEntity
import app.archive.ZipArchive
import app.database.WorkManagerHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReaderViewModel(
  application: Application,
  savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
  private val route: ReaderRoute = savedStateHandle.toRoute<ReaderRoute>()
  private val database = AppDatabase.instance(application)
  private val chapterDao = database.chapterDao()
  private val mangaDao = database.mangaDao()
  private val sharedPrefs = application.getSharedPreferences("reader_settings", Context.MODE_PRIVATE)
  private val workManagerHolder = WorkManagerHolder.get(application)
  private val _loading = MutableStateFlow(false)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()
  private val _error = MutableStateFlow<String?>(null)
  val error: StateFlow<String?> = _error.asStateFlow()
  private val _pages = MutableStateFlow<List<Uri>>(emptyList())
  val pages: StateFlow<List<Uri>> = _pages.asStateFlow()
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

  private val _chapterId = MutableStateFlow<Long?>(null)
  val chapterId: StateFlow<Long?> = _chapterId.asStateFlow()

  private val _title = MutableStateFlow<String?>(null)
  val title: StateFlow<String?> = _title.asStateFlow()

  private val _author = MutableStateFlow<String?>(null)
  val author: StateFlow<String?> = _author.asStateFlow()

  private val _cover = MutableStateFlow<String?>(null)
  val cover: StateFlow<String?> = _cover.asStateFlow()

  private val _pendingState = MutableStateFlow<String?>(null)
  private var archive: ZipArchive? = null
  private val chapterCache = ConcurrentHashMap<Long, ChapterEntity>()
  private val chapterRequestState = MutableStateFlow<Long?>(null)
  private var externalName: String? = null

  /**
   * mapLatest drops an unfinished lookup when a newer id arrives. A null id yields a null chapter.
   * The value stays live for 5 seconds after the last collector leaves.
   */
  private val currentChapter: StateFlow<ChapterEntity?> = chapterRequestState.mapLatest { id ->
    id?.let { chapterDao.getById(it) }
  }.onEach { chapter ->
    onChapterChanged(chapter)
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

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

  fun launchLoad() {
    val chapterId = _chapterId.value
    // Nothing happens while a load is still active or when no chapter id is set.
    if (chapterId != null && loadJob?.isActive != true) {
      loadJob = viewModelScope.launch(Dispatchers.IO) {
        loadChapterById(chapterId)
      }
    }
  }

  private var pendingChapter: ChapterEntity? = null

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
  fun markChapterRead() {
    val chapter = currentChapter.value ?: return
    if (chapter.id != -1L && chapter.url.isNotEmpty()) {
      loadChapter(chapter)
    }
  }

  fun selectChapter(chapterId: Long) {
    pageJob?.cancel()
    // The position in the chapter being left is saved before switching. The field is cleared first
    // so onCleared does not save it a second time.
    pendingChapter?.let { chapter ->
      pendingChapter = null
      viewModelScope.launch(Dispatchers.IO) { updateLastRead(chapter) }
    }
    // Old pages are cleared so that page counts and read checks never use the previous chapter's
    // list.
    _pages.value = emptyList()
    chapterRequestState.value = chapterId
  }

  fun updatePageCount() {
    // External files have no database row. The count is also skipped during a load, when the list
    // may still be empty.
    if (route.externalUri == null && !_loading.value) {
      val chapter = currentChapter.value ?: return
      // The size is captured before launching, so later page changes don't alter what gets stored.
      val pageCount = _pages.value.size
      viewModelScope.launch(Dispatchers.IO) {
        storePageCount(chapter, pageCount)
      }
    }
  }

  private suspend fun storePageCount(chapter: ChapterEntity, pageCount: Int) {}

  private suspend fun onChapterChanged(chapter: ChapterEntity?) {}

  private suspend fun observeChapter() {
    currentChapter.collectLatest { chapter ->
      if (chapter != null) {
        loadChapter(chapter)
      }
    }
  }

  private suspend fun loadExternal(uriString: String) {
    archive = null
  }

  fun loadChapter(chapter: ChapterEntity) {
    viewModelScope.launch(Dispatchers.IO) {
      loadChapterPages(chapter)
    }
  }

  private suspend fun loadChapterPages(chapter: ChapterEntity) {}

  private suspend fun loadChapterById(chapterId: Long) {}

  private suspend fun observePreferences() {}

  private suspend fun observeReading() {}

  fun updateCurrentPage(index: Int) {
    if (route.externalUri != null) return
    val chapter = currentChapter.value ?: return
    val pageCount = _pages.value.size
    // Read becomes true once the last page is reached and is never set back to false. With 20
    // pages, index 19 marks it read. An empty page list never marks it read.
    pendingChapter = chapter.copy(
      read = chapter.read || (pageCount > 0 && index >= pageCount - 1),
      lastPageRead = index,
    )
    // Only the latest page change keeps a running job, and earlier ones are cancelled.
    pageJob?.cancel()
    pageJob = viewModelScope.launch(Dispatchers.IO) {
      openChapter()
    }
  }

  private suspend fun openChapter() {}

  private suspend fun updateLastRead(chapter: ChapterEntity) {
    chapterDao.update(chapter)
    // The manga row is touched only if it still exists.
    val manga = mangaDao.getById(chapter.mangaId)
    if (manga != null) {
      mangaDao.update(manga.copy(lastReadAt = System.currentTimeMillis()))
    }
  }

  private fun listArchivePages(chapter: ChapterEntity): List<Uri> {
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
          val ext = entry.substringAfterLast('.', entry).lowercase()
          if (ext in allowedExtensions) {
            extractedEntries.add(entry)
          }
        }
      }
    } catch (e: Exception) {
      // On failure the entries read so far are still returned, which may be none.
      e.printStackTrace()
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

  private fun listDirectoryPages(uri: Uri): List<Uri> {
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
          DocumentsContract.buildChildDocumentsUriUsingTree(uri, docId)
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
              val docUri = DocumentsContract.buildDocumentUriUsingTree(uri, docIdStr)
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
  private fun compareNaturalOrder(first: String, second: String): Int {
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
