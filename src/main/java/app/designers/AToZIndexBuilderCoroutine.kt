/*
 * Collects the upper-cased first letter of each named designer, skipping null or empty names; the
 * LinkedHashSet drops repeats and keeps first-seen order.
 */
package app.designers

import com.garnelia.levelshoes.data.models.GenderBasedDesigner
import java.util.Locale

suspend fun AToZIndexBuilderCoroutine(
        it: MutableList<GenderBasedDesigner>,
        indexSet: LinkedHashSet<String>
): LinkedHashSet<String> {
    indexSet.addAll(
            it.mapNotNull { i ->
                i.name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
            })
    return indexSet
}
