package com.eldetia.komxreader.ui.browser

import kotlinx.serialization.Serializable

@Serializable
object BrowserRoute

/** The web reader on a page (RouteNavigator: WebReaderRoute(url)). */
@Serializable
data class WebReaderRoute(val url: String)
