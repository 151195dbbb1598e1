// Stub: declarations only, members of WorkManager's Data read under minified names by
// app.ui.ViewModelActionRunner's kind 1 (which nothing runs); the app never reaches them.
package app.ui

import androidx.work.Data

/** Data.d: a string value. */
fun Data.d(key: String): String? = throw UnsupportedOperationException()

/** Data.c: a long array value. */
fun Data.c(key: String): LongArray? = throw UnsupportedOperationException()
