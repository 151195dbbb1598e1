package com.eldetia.komxreader

import app.library.ui.notReached

/*
 * The group-key call the minified app.reader.ChapterReaderContent makes as
 * `com.eldetia.komxreader.R(key)`: declaration only; nothing in the app constructs that class.
 */
fun R(key: Int): Unit = notReached()
