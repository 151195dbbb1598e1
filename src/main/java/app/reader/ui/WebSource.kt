/*
 * Holds one web source's display and link data; equality compares all six fields.
 */
package app.reader.ui

data class WebSource(
    val name: String,
    val url: String,
    val logoUrl: String,
    val color: q1.w_2,
    val description: String,
    val language: Language
)
