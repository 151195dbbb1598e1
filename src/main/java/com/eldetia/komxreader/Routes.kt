package com.eldetia.komxreader

import kotlinx.serialization.Serializable

// The navigation routes of the main screen, in the form their callers use (app/nav/*).

@Serializable
object LibraryRoute

@Serializable
object ExplorerRoute

@Serializable
object SettingsRoute

@Serializable
object StorageRoute

/** A manga's detail screen (RouteNavigator: MangaDetailRoute(manga.id)). */
@Serializable
data class MangaDetailRoute(val mangaId: Long = 0)

/** The reader, on a library chapter or an external archive (ReaderRouteSerializer's two elements). */
@Serializable
data class ReaderRoute(val chapterId: Long = 0, val externalUri: String? = null)
