/*
 * Binds a DAO, one CategoryEntity and an operation code into a function object; invoking it with a
 * SQLiteConnection runs either the DAO's category cache insert or its categoryAccess handler on
 * that connection, and returns that call's result.
 */
package app.library.dao

import androidx.sqlite.SQLiteConnection
import com.eldetia.komxreader.data.library.entity.CategoryEntity

class CategoryDaoCall(
    val dao: MangaCategoryDao_Impl,
    val category: CategoryEntity,
    val operation: Int,
) : Function1<Any, Any?>
{
    override fun invoke(input: Any): Any?
    {
        val `_connection2` = input as SQLiteConnection
        val `_result2`: Any?

        when (operation) {
            // Zero returns the saved row's id. Every other code returns the categoryAccess result.
            0 -> `_result2` = dao.categoryCache.insertAndReturnId(`_connection2`,category)
            else -> `_result2` = dao.categoryAccess.handle(`_connection2`,category)
        }

        return `_result2`
    }
}
