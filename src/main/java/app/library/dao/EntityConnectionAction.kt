/*
 * Runs one write for a single browser custom source entity: caseIndex 0 inserts it through the
 * dao's insert adapter, and any other index deletes it and returns Unit.
 */
package app.library.dao

import com.eldetia.komxreader.data.library.entity.BrowserCustomSourceEntity
import androidx.sqlite.SQLiteConnection

internal class EntityConnectionAction(
    @JvmField val dao: CustomSourceDao_Impl,
    @JvmField val entity: BrowserCustomSourceEntity,
    @JvmField val caseIndex: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? {
        return when (caseIndex) {
            0 -> dao.insertAdapter.insert(_connection, entity)
            else -> Unit.also { dao.deleteAdapter.handle(_connection, entity) }
        }
    }
}
