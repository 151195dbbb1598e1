/*
 * Packs several unrelated no-argument callbacks into one class. The kind number picks which body
 * invoke runs, and the four untyped slots hold that body's captured values, which are cast back to
 * concrete types on each call. Kinds 0 to 3 update Compose state: filling a URL field, forwarding
 * cached values to a save callback, recording a chosen code, and removing a tag from the current
 * manga. Any other kind moves a WorkSpec's work to the foreground and sends an ACTION_NOTIFY
 * intent to SystemForegroundService.
 */
package app.nav

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpec
import app.ui.MangaDetailViewModel
import com.eldetia.komxreader.data.library.entity.MangaEntity
import com.eldetia.komxreader.ui.browser.WebReaderRoute
import java.util.UUID

// kind selects which of the bundled callbacks runs; the four values are its captured arguments
class BrowserActionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Builds a kind 3 callback, storing folderUri first, currentManga second, coverData third and
     * the view model fourth, matching the casts in that branch.
     */
    constructor(
        folderUri: String,
        viewModel2: MangaDetailViewModel,
        currentManga: MutableState<MangaEntity?>,
        coverData: MutableState<Any?>
    ) : this(folderUri, currentManga, coverData, viewModel2, 3)

    override fun invoke(): Any? {
        // A slot holding the wrong class throws ClassCastException only when invoke runs, not at
        // construction.
        when (kind) {
            0 -> {
                val route = first as WebReaderRoute
                val loadAttempted = second as MutableState<Boolean>
                val autoExtractJs = third as State<String?>
                val urlInput = fourth as MutableState<TextFieldValue>
                // Runs once per loadAttempted flag. A non-null stored value wins over route.url,
                // and the whole text is selected: "abc" gives a selection from 0 to 3.
                if (!loadAttempted.value) {
                    val savedJs = autoExtractJs.value
                    val urlToLoad = savedJs ?: route.url
                    urlInput.value = TextFieldValue(
                        text = urlToLoad,
                        selection = TextRange(0, urlToLoad.length)
                    )
                    loadAttempted.value = true
                }
                return Unit
            }
            1 -> {
                val onSave = first as Function3<String, Boolean, Boolean, Unit>
                val cachedTitle = second as State<String>
                val cachedCase = third as State<Boolean>
                val cachedDual = fourth as State<Boolean>
                // Values are read when the callback runs, not when it was built.
                onSave(cachedTitle.value, cachedCase.value, cachedDual.value)
                return Unit
            }
            2 -> {
                val pkg = first as String
                val packageName = second as MutableState<String>
                val showCjk = third as MutableState<Boolean>
                val scrollFocusHint = fourth as MutableState<Boolean>
                packageName.value = pkg
                // Only "ja" and "zh" turn showCjk on; other codes leave it as it was rather than
                // clearing it, while scrollFocusHint is cleared every time.
                val isCjk = pkg in listOf("ja", "zh")
                if (isCjk) {
                    showCjk.value = true
                }
                scrollFocusHint.value = false
                return Unit
            }
            3 -> {
                val folderFullPath = first as String
                val context = fourth as MangaDetailViewModel
                val currentManga = second as State<MangaEntity?>
                val coverData = third as MutableState<Any?>
                val manga = currentManga.value
                // A null current manga does nothing, not even clearing coverData.
                manga?.let { m ->
                    val rawTags = m.tags
                    val updatedList = if (rawTags != null) {
                        // Example: tags "a, ,b" become ["a","b"]. updateTags runs only if
                        // folderFullPath was present, and remove drops only its first occurrence.
                        rawTags.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
                    } else {
                        mutableListOf()
                    }
                    if (updatedList.remove(folderFullPath)) {
                        context.updateTags(updatedList)
                    }
                    // coverData is cleared whether or not a tag was removed.
                    coverData.value = null
                }
                return Unit
            }
            else -> {
                val finalWidthOrPath = first as w8.q_2
                val foregroundInfo = second as UUID
                val typeMask = third as m8.m_2
                val context = fourth as Context

                val id = foregroundInfo.toString()
                val spec: WorkSpec? = finalWidthOrPath.c.q(id)
                // A missing spec, or a finished one (spec.state.isFinished), aborts before any foreground
                // state is touched.
                if (spec == null || spec.state.isFinished) {
                    throw IllegalStateException(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                    )
                }
                val processor = finalWidthOrPath.b
                // Removal from g, creation of processor.a and insertion into f run while holding
                // processor.k's monitor, so they form one step for any other code locked on the
                // same object.
                synchronized(processor.k) {
                    m8.u_2.d().e(
                        n8.e_2.l,
                        "Moving WorkSpec ($id) to the foreground"
                    )
                    // If the id is absent from g, the block only logs, yet the notify intent below
                    // is still sent.
                    val remove = processor.g.remove(id) as n8.b0_2?
                    if (remove != null) {
                        // A new object is created, stored and acquired only while processor.a is
                        // empty, so repeated calls acquire it once.
                        if (processor.a == null) {
                            val newWakeLock = w8.n_2.a(processor.b, "ProcessorForegroundLck")
                            processor.a = newWakeLock
                            newWakeLock.acquire()
                        }
                        processor.f[id] = remove
                        val generation = nk.b_2.q(remove.a)
                        val intent = u8.a_2.b(processor.b, generation, typeMask)
                        ContextCompat.startForegroundService(processor.b, intent)
                    }
                }
                val spec2 = spec
                val generation2 = nk.b_2.q(spec2)
                // Carries typeMask's three values and the spec's id and generation as extras; this
                // branch returns null where the other kinds return Unit.
                val intent2 = Intent(context, SystemForegroundService::class.java).apply {
                    action = "ACTION_NOTIFY"
                    putExtra("KEY_NOTIFICATION_ID", typeMask.a)
                    putExtra("KEY_FOREGROUND_SERVICE_TYPE", typeMask.b)
                    putExtra("KEY_NOTIFICATION", typeMask.c)
                    putExtra("KEY_WORKSPEC_ID", generation2.a)
                    putExtra("KEY_GENERATION", generation2.b)
                }
                context.startService(intent2)
                return null
            }
        }
    }
}
