/*
 * Packs many unrelated one-argument callbacks into a single Function1 class: each instance carries
 * a kind number and two captured values, and invoke casts those values and its one parameter to
 * the types that kind expects. The kinds cover writing ad and preference data into a
 * JsonObjectBuilder, running inserts on an SqlConnection, scanning archive entries, building lazy
 * Compose lists, updating Compose state and starting an app update. Kinds 8, 9, 18 and 21 to 24
 * return a computed value, and every other kind ends with Unit. A caller must pair each kind with
 * the matching argument types, because a mismatch fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.appodeal.ads.adapters.applovin_max.ext

import adjson.JsonDispatchLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import appupdate.AppUpdateOptions
import archive.ArchiveEntry
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxNetworkResponseInfo
import com.appodeal.ads.MediaAssets
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.k0_2
import com.appodeal.consent.cache.d_2
import com.eldetia.komxreader.data.library.entity.CategoryEntity
import com.eldetia.komxreader.data.library.entity.MangaCategoryEntity
import com.eldetia.komxreader.data.library.entity.TagEntity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ff
import com.inmobi.media.Hc
import com.inmobi.media.ci
import com.inmobi.media.gk_2
import com.inmobi.media.va_2
import composables.ComposableItemLambda
import app.library.dao.ChapterDao
import app.library.dao.MangaCategoryDao
import app.library.dao.TagDao
import dbutil.ConnectionUtils
import effects.EffectDispatchLambda
import app.explorer.ExplorerViewModel
import handlers.ItemClickHandler
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import lists.ListIndexLambda
import looper.HandlerDispatcher
import app.comic.LibraryScanner
import app.reader.ui.ReaderSlotLambda
import sqlite.SqlConnection
import tasks.ResumeTask
import update.UpdateChecker

/** Single-argument callback that picks its behaviour by [kind]. */
class DispatchLambda(val kind: Int, val arg1: Any?, val arg2: Any?) :
    Function1<Any?, Any?> {

    // For dispatch kinds whose first argument is a String (vs Any?).
    constructor(kind: Int, arg1: String, arg2: Any?) : this(kind, arg1 as Any?, arg2)

    /**
     * No state is shared between kinds: the result depends only on kind, the two captured values
     * and p1, and any kind outside 0 to 24 falls into the update branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Appends the MaxAd fields and its bidon_data object.
                val countryCode = arg1 as String
                val ad = arg2 as MaxAd
                val builder = p1 as JsonObjectBuilder
                with(builder) {
                    // The country code comes from the captured arg1, not from the ad, and the nine
                    // scalar fields are written in this fixed order.
                    hasValue("country_code", countryCode)
                    hasValue("placement", ad.placement)
                    hasValue("network_name", ad.networkName)
                    hasValue("network_placement", ad.networkPlacement)
                    hasValue("dsp_name", ad.dspName)
                    hasValue("ad_unit_id", ad.adUnitId)
                    hasValue("creative_identifier", ad.creativeId)
                    hasValue("ad_review_creative_identifier", ad.adReviewCreativeId)
                    hasValue("dsp_identifier", ad.dspId)
                    // The nested object is built by jsonObject running a JsonDispatchLambda over
                    // the same ad, so its fields come from that lambda, not from this branch.
                    hasObject("bidon_data", jsonObject(JsonDispatchLambda(ad, 4)))
                }
            }
            1 -> {
                // Appends credential fields by key.
                @Suppress("UNCHECKED_CAST")
                val fieldSet = arg1 as Set<String>
                val info = arg2 as MaxNetworkResponseInfo
                val builder = p1 as JsonObjectBuilder
                for (key in fieldSet) {
                    // Each key in fieldSet is written once, in the set's iteration order, with the
                    // credential looked up under that same key; when credentials is null, the safe
                    // call passes null for every key.
                    builder.hasValue(key, info.credentials?.get(key))
                }
            }
            2 -> {
                // Copies the loaded media assets into the native ad, then invokes the callback.
                val implReceiver = arg1 as com.appodeal.ads.nativead.a_2
                val callback = arg2 as k0_2
                (p1 as MediaAssets).also {
                    implReceiver.b.mediaAssets.apply {
                        icon = it.icon
                        mainImage = it.mainImage
                        video = it.video
                    }
                }
                // The callback runs only after the icon, mainImage and video have been copied onto
                // implReceiver.b, so it sees the new assets.
                callback.invoke()
            }
            3 -> {
                // Adds preference entries whose key starts with the prefix to the JSON builder.
                val prefix = arg1 as String
                val prefs = arg2 as SharedPreferences
                val builder = p1 as JsonObjectBuilder
                // The prefix filter is a case-sensitive startsWith, so with prefix "ab" the key
                // "abc" is kept while "Abc" and "xab" are dropped; each value goes in with
                // whatever type the preference holds.
                prefs.all.filterKeys { it.startsWith(prefix) }.forEach { (key, value) ->
                    builder.hasValue(key, value)
                }
            }
            4 -> {
                // Adds IAB preference entries whose key starts with the prefix to the JSON builder.
                val prefix = arg1 as String
                val consentCache = arg2 as d_2
                val builder = p1 as JsonObjectBuilder
                // This uses the same filter as kind 3, but the map comes from all on
                // consentCache.b instead of from a SharedPreferences passed in directly.
                consentCache.b.all.filterKeys { it.startsWith(prefix) }.forEach { (key, value) ->
                    builder.hasValue(key, value)
                }
            }
            5 -> {
                // Binds long args to the statement and steps it once.
                val sql = arg1 as String
                val args = arg2 as List<*>
                val db = p1 as SqlConnection
                val stmt = db.prepare(sql)
                try {
                    for ((index, arg) in args.withIndex()) {
                        // SQL parameters are 1-based, so the element at index 0 fills the first
                        // placeholder; any element that is not a Number fails the cast before step
                        // runs.
                        stmt.bindLong(index + 1, (arg as Number).toLong())
                    }
                    // The statement is stepped exactly once, and the finally block closes it even
                    // when a bind or the step throws.
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            6 -> {
                // Inserts each non-null entity with the insert adapter.
                val self = arg1 as MangaCategoryDao
                @Suppress("UNCHECKED_CAST")
                val entities = arg2 as ArrayList<MangaCategoryEntity?>
                val db = p1 as SqlConnection
                val access = self.mangaCategoryAccess
                // One statement is prepared for the whole batch and use closes it even on failure;
                // INSERT OR IGNORE skips a row that breaks a constraint instead of failing, so a
                // duplicate pair leaves the table unchanged.
                db.prepare("INSERT OR IGNORE INTO `manga_category` (`mangaId`,`categoryId`) VALUES (?,?)").use { stmt ->
                    for (entity in entities) {
                        if (entity == null) continue
                        access.bind(stmt, entity)
                        stmt.step()
                        // Resetting is needed before the same prepared statement can run again for
                        // the next entity.
                        stmt.reset()
                    }
                }
            }
            7 -> {
                // Binds a single entity and steps.
                val self = arg1 as MangaCategoryDao
                val entity = arg2 as MangaCategoryEntity
                val db = p1 as SqlConnection
                val access = self.mangaCategoryAccess
                db.prepare("INSERT OR IGNORE INTO `manga_category` (`mangaId`,`categoryId`) VALUES (?,?)").use { stmt ->
                    access.bind(stmt, entity)
                    // The statement is used only once here, so it is stepped without a reset
                    // before use closes it.
                    stmt.step()
                }
            }
            8 -> {
                // Inserts a list of chapters and collects their row ids (-1 for null entries).
                val self = arg1 as ChapterDao
                val entities = arg2 as List<*>?
                val db = p1 as SqlConnection
                val binder = self.chapterInsertAdapter
                // A null list returns an empty list without preparing any statement.
                return if (entities == null) {
                    emptyList<Long>()
                } else {
                    buildList {
                        // nullif(?, 0) turns an id of 0 into NULL so that chapter gets a fresh
                        // rowid, while INSERT OR REPLACE deletes any conflicting row before
                        // inserting.
                        db.prepare("INSERT OR REPLACE INTO `chapters` (`id`,`mangaId`,`url`,`name`,`scanlator`,`read`,`lastPageRead`,`totalPages`,`dateFetch`,`dateUpload`,`chapterNumber`,`sourceOrder`,`thumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)").use { stmt ->
                            for (entity in entities) {
                                if (entity == null) {
                                    add(-1L)
                                } else {
                                    binder.bind(stmt, entity)
                                    stmt.step()
                                    stmt.reset()
                                    // The result keeps input positions: for [c1, null, c2] it is
                                    // [row id of c1, -1, row id of c2], each id being read right
                                    // after that chapter's insert.
                                    val rowId = ConnectionUtils.lastInsertedRowId(db)
                                    add(rowId)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                // Inserts one TagEntity.
                val self = arg1 as TagDao
                val entity = arg2 as TagEntity
                val db = p1 as SqlConnection
                // The branch returns whatever the adapter's insert returns.
                return self.tagInsertAdapter.insert(db, entity)
            }
            10 -> {
                // Collects names of flagged entries with an image extension.
                val scanner = arg1 as LibraryScanner
                @Suppress("UNCHECKED_CAST")
                val out = arg2 as ArrayList<String>
                @Suppress("UNCHECKED_CAST")
                val entries = p1 as Sequence<ArchiveEntry>
                // The sequence is walked once, in order; names are added in that order and
                // repeated names are kept.
                for (entry in entries) {
                    val isFile = entry.isFile
                    val name = entry.name
                    if (isFile && scanner.hasImageExtension(name)) out.add(name)
                }
            }
            11 -> {
                // Counts flagged entries with an image extension.
                val scanner = arg1 as LibraryScanner
                val count = arg2 as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                val entries = p1 as Sequence<ArchiveEntry>
                for (entry in entries) {
                    // count is a shared Ref, so the caller reads the total from count.element
                    // after invoke; this branch itself returns Unit.
                    if (entry.isFile && scanner.hasImageExtension(entry.name)) count.element++
                }
            }
            12 -> {
                // Emits one lazy row item per list element.
                val items = arg1 as List<*>
                val selectedChapter = arg2 as MutableState<*>
                val scope = p1 as LazyListScope
                // The item count is items.size and the null key leaves items keyed by position;
                // the index lambda and the item lambda both capture the same list.
                scope.items(
                    items.size,
                    null,
                    ListIndexLambda(items, 1),
                    ComposableItemLambda(-632812321, ReaderSlotLambda(selectedChapter, items, 0), true),
                )
            }
            13 -> {
                // Keeps read access to the picked URI and opens it.
                val ctx = arg1 as Context
                val vm = arg2 as ExplorerViewModel
                // A null URI does nothing.
                val uri = p1 as Uri?
                if (uri != null) {
                    // A persistable grant keeps read access after the app restarts; Android throws
                    // SecurityException if the URI does not offer such a grant.
                    ctx.contentResolver.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    )
                    vm.navigateTo(uri, null)
                }
            }
            14 -> {
                // Adds or removes the category id from the selected set.
                val catId = (arg1 as CategoryEntity).id
                @Suppress("UNCHECKED_CAST")
                val state = arg2 as MutableState<Set<Long>>
                val value = p1 as Boolean
                // A new set is built instead of mutating the old one, so the state sees a new
                // value: with {1, 2} and id 3, true gives {1, 2, 3}, and with id 2, false gives
                // {1}; adding an id already present or removing a missing one leaves the content
                // unchanged.
                state.value = if (value) state.value + catId else state.value - catId
            }
            15 -> {
                // Reports the selected value and closes the dialog.
                @Suppress("UNCHECKED_CAST")
                val onSelect = arg1 as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val showDialog = arg2 as MutableState<Boolean>
                val selected = p1 as Int
                // The selection is reported before the dialog flag is cleared.
                onSelect.invoke(selected)
                showDialog.value = false
            }
            16 -> {
                // Emits one lazy column item per list element.
                val items = arg1 as List<*>
                val onMangaClick = arg2 as ItemClickHandler
                val scope = p1 as LazyListScope
                scope.items(
                    items.size,
                    null,
                    ListIndexLambda(items, 7),
                    ComposableItemLambda(-1091073711, ReaderSlotLambda(onMangaClick, items, 2), true),
                )
            }
            17 -> {
                // Stores the new value and reports it when its rounded value changes.
                @Suppress("UNCHECKED_CAST")
                val onPageChange = arg1 as Function1<Any?, Any?>
                val pagerState = arg2 as ParcelableSnapshotMutableFloatState
                val newPage = p1 as Float
                // The old value must be read before it is overwritten; because both values are
                // rounded, a move from 2.4 to 2.6 calls onPageChange(3), while a move from 2.4 to
                // 2.49 stays at 2 and reports nothing.
                val oldPage = pagerState.floatValue.roundToInt()
                pagerState.floatValue = newPage
                val newPageInt = newPage.roundToInt()
                if (newPageInt != oldPage) onPageChange.invoke(newPageInt)
            }
            18 -> {
                // Keeps the screen on while the flag is set.
                val window = arg1 as Window
                @Suppress("UNCHECKED_CAST")
                val keepOn = arg2 as MutableState<Boolean>
                // The flag is read once per invoke; when it is false no window flag is added, yet
                // the same EffectDispatchLambda is still returned.
                if (keepOn.value) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                return EffectDispatchLambda(window, 11)
            }
            19 -> {
                // Collects flagged entries whose name contains any keyword.
                @Suppress("UNCHECKED_CAST")
                val keywords = arg1 as Set<String>
                @Suppress("UNCHECKED_CAST")
                val out = arg2 as ArrayList<String>
                @Suppress("UNCHECKED_CAST")
                val entries = p1 as Sequence<ArchiveEntry>
                for (entry in entries) {
                    val isFile = entry.isFile
                    val name = entry.name
                    // Matching is a case-insensitive substring test, so the keyword "cover"
                    // matches "Cover01.jpg"; an empty keyword set matches nothing, and each
                    // matching entry adds its name once.
                    if (isFile && keywords.any { name.contains(it, ignoreCase = true) }) {
                        out.add(name)
                    }
                }
            }
            // Removing a ResumeTask that is not queued on the handler has no effect.
            20 -> {
                // Removes the pending callback from the handler.
                (arg1 as HandlerDispatcher).handler.removeCallbacks(arg2 as ResumeTask)
            }

            // Kinds 21 to 23 pass arg1 as the receiver, then arg2 and p1, to the static Hc.a
            // overload picked by the type of arg2, and return its result.
            21 -> {
                // InMobi
                return Hc.a(arg1 as Hc, arg2 as AdMetaInfo, p1 as InMobiNative)
            }
            22 -> {
                // InMobi
                return Hc.a(arg1 as Hc, arg2 as InMobiAdRequestStatus, p1 as InMobiNative)
            }
            23 -> {
                // InMobi
                return Hc.a(arg1 as Hc, arg2 as gk_2, p1 as InMobiNative)
            }
            // This branch forwards arg1, arg2 and p1 to va_2.a in the same way.
            24 -> {
                // InMobi
                return va_2.a(arg1 as va_2, arg2 as Ff, p1 as ci)
            }
            else -> {
                // Starts an update when one is available and allowed, otherwise shows a toast.
                val wrapper = arg1 as UpdateChecker
                // The toasts use the checker's mainActivity as their context, while the update
                // flow is started with the Activity captured in arg2.
                val context = wrapper.mainActivity
                val activity = arg2 as Activity
                p1 as AppUpdateOptions
                // Only an availability of 2 leads on toward the update flow; any other value shows
                // the up-to-date toast.
                if (p1.updateAvailability() == 2) {
                    if (p1.isUpdateTypeAllowed(0) || p1.isUpdateTypeAllowed(1)) {
                        // When both types 0 and 1 are allowed, type 1 is chosen; type 0 is used
                        // only when it alone is allowed.
                        wrapper.startUpdateFlow(
                            activity,
                            p1,
                            if (p1.isUpdateTypeAllowed(1)) 1 else 0,
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Update available but cannot be installed now.",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                } else {
                    Toast.makeText(context, "Komx Reader is up to date.", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Every kind that did not return earlier ends here with Unit.
        return Unit
    }
}
