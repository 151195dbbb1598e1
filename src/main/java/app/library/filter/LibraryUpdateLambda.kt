/*
 * Chooses behaviour by caseIndex: case 0 returns a new MangaEventHandler for the owner, and any
 * other index refreshes the owner.
 */
package app.library.filter

class LibraryUpdateLambda(
    private val owner: FilterOwner,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? { return when (caseIndex) {
        0 -> {
            val scope = p1 as EffectScope
            MangaEventHandler(owner, 9)
        }
        else -> {
            val id = (p1 as LongValue).value
            owner.refresh()
            Unit
        }
    } }
}
