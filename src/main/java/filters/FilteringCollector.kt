package filters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import app.work.WorkItem
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Filters or converts each value according to [mode] before passing it to [downstream].
 */
class FilteringCollector<in T>(
    val downstream: FlowCollector<T>,
    val mode: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // mode selects the conversion; mode 0 drops any value that is not a WorkItem.
        when (mode) {
            0 -> if (value is WorkItem) {
                downstream.emit(value as T)
            }

            1 -> {
                val size = value as Size
                val spec = when (size) {
                    // Size.Unspecified maps to coil's Size.ORIGINAL instead of being dropped.
                    Size.Unspecified -> coil.size.Size.ORIGINAL
                    else -> {
                        // A size under half a pixel on either axis would round to zero, so it
                        // emits nothing. 10.6 x 3.2 gives Pixels(11) x Pixels(3); an infinite axis
                        // becomes Undefined.
                        if (size.width >= 0.5f && size.height >= 0.5f) coil.size.Size(
                            width = if (size.width.isFinite()) {
                                Dimension.Pixels(size.width.roundToInt())
                            } else Dimension.Undefined,
                            height = if (size.height.isFinite()) {
                                Dimension.Pixels(size.height.roundToInt())
                            } else Dimension.Undefined
                        ) else null
                    }
                }
                if (spec != null) downstream.emit(spec as T)
            }

            2 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; an unbounded axis becomes Undefined rather than
                // Pixels.
                val spec = if (constraints.isZero) null else coil.size.Size(
                    width = if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined,
                    height = if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
                )
                if (spec != null) downstream.emit(spec as T)
            }

            3 -> {
                val list = value as List<*>
                // Always emits, including false for an empty list.
                downstream.emit((list.isNotEmpty()) as T)
            }

            4 -> {
                val items = value as List<WishListResponse.WishList.Item>
                // Duplicate vpn values collapse into one set entry.
                val set = items.map { it.vpn }.toHashSet()
                downstream.emit(set as T)
            }

            else -> if (!(value as Boolean)) {
                // Only false is passed on; true is dropped.
                downstream.emit(value as T)
            }
        }
    }
}
