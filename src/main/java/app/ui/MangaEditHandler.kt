/*
 * Turns one value from a UI callback into a manga-detail update on the view model, with the branch
 * chosen by mode. Mode 0 treats the value as a new type and rewrites the entity's comma-separated
 * tags. Mode 1 treats it as a new status. Any other mode passes it as an Int alongside the stored
 * title, author and status. The entity is read on every invoke, so each call starts from its
 * current tags and details.
 */
package app.ui

import com.eldetia.komxreader.data.library.entity.MangaEntity

class MangaEditHandler(
    val viewModel: MangaDetailViewModel,
    val entity: MangaEntity,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * This constructor fixes mode to 0, the tag path, and takes its arguments in swapped order.
     */
    constructor(entity: MangaEntity, viewModel: MangaDetailViewModel) : this(viewModel, entity, 0)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Throws if p1 is null or not a String; the casts in the other branches fail the
                // same way on a wrong type.
                val newType = p1 as String

                // Add tag
                val tags = entity.tags
                // With no stored tags the list starts empty, so updateTags receives just
                // [newType].
                val list = if (tags == null) {
                    ArrayList<String>()
                } else {
                    val delimiters = arrayOf(",")
                    val splitText = tags.split(*delimiters) as Iterable<String>

                    val trimmed = ArrayList<String>(
                        rp.o_2.L0(
                            splitText,
                            10
                        )
                    )

                    for (part in splitText) {
                        trimmed.add(oq.l.W0(part).toString())
                    }

                    val nonEmpty = ArrayList<String>()

                    // A part is kept only if the text produced for it by oq.l.W0 has at least one
                    // character.
                    for (tag in trimmed) {
                        if (tag.length > 0) {
                            nonEmpty.add(tag)
                        }
                    }

                    rp.n_2.M1(nonEmpty)
                }

                // The type replaces the manga's previous type: this pass runs before the new tag is
                // appended, so the new tag is not checked or removed by it.
                (list as MutableList<String>).removeAll(
                    { it in listOf("Manga", "Manhwa", "Manhua", "Novel", "Book") }
                )

                // If the filtered list is [Action, Manga] and p1 is "Manhwa", updateTags receives
                // [Action, Manhwa]. Every copy of a listed type is removed, and a value outside
                // the five names is still appended.
                list.add(newType)

                viewModel.updateTags(list)
            }
            1 -> {
                val newStatus = p1 as String
                val title = entity.title
                // A missing author becomes "Unknown", and in the last branch a missing status
                // becomes "Ongoing", so updateDetails always gets non-null text for these.
                val author = entity.author ?: "Unknown"
                viewModel.updateDetails(title, author, newStatus)
            }
            else -> {
                val value = p1 as Int
                val title = entity.title
                val author = entity.author ?: "Unknown"
                val status = entity.status ?: "Ongoing"
                viewModel.updateDetails(title, author, status, value)
            }
        }
    }
}
