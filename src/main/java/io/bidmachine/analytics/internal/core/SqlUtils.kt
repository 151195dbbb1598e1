/*
 * Helpers for SQL placeholder text and batched writes to SQLite.
 */
package io.bidmachine.analytics.internal.core

import android.database.sqlite.SQLiteDatabase

/**
 * Emits one placeholder per column, so ["a","b"] with table "t" gives "t (?,?)", and a null list
 * gives null.
 */
internal fun List<String>?.formatColumns(table: String): String? =
    this
        ?.joinToString(",") { "?" }
        ?.let { "$table ($it)" }

internal fun <T> List<T>?.forEachChunk(
    db: SQLiteDatabase,
    chunkSize: Int = 100,
    action: (List<T>?) -> Unit,
) {
    if (this == null) {
        action(this)
        return
    }
    // One transaction wraps all chunks, so an exception thrown by any action rolls back every
    // chunk written before it.
    db.beginTransaction()
    try {
        this.chunked(chunkSize)
            .forEach { action(it) }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

internal fun List<String>?.toStringArray(): Array<String>? {
    return this?.map { it }?.toTypedArray()
}
