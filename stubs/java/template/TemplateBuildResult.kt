// Stands in for the messaging SDK's rich-template result (its rich-push module is in no file):
// whether a template was shown, with a style, and whether it changed a shown one.
package template

/** [seen] marks which values were left at their defaults, as the compiled default call passes it. */
class TemplateBuildResult(val isShown: Boolean = false, val isStylePresent: Boolean = false, seen: Int = 0) {
    val isUpdated = false
}
