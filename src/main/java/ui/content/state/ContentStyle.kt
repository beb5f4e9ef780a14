/*
 * Holds one piece of text together with its style and font weight names.
 */
package ui.content.state

data class ContentStyle(
    val text: String,
    val style: String,
    val fontWeight : String
)
