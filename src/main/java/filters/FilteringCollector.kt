package filters

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import app.size.Fixed
import app.size.Size2
import app.size.Unbounded
import app.solmetor.WorkItem
import com.garnelia.levelshoes.data.models.wishlist.WishListResponse
import kotlinx.coroutines.flow.FlowCollector
import sizing.SizeMarkers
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
                val marker = SizeMarkers.current
                val spec = when (size) {
                    // Size.Unspecified maps to Size2.DEFAULT instead of being dropped.
                    Size.Unspecified -> Size2.DEFAULT
                    else -> {
                        // A size under half a pixel on either axis would round to zero, so it
                        // emits nothing. 10.6 x 3.2 gives Fixed(11) x Fixed(3); an infinite axis
                        // becomes Unbounded.
                        if (size.width >= 0.5f && size.height >= 0.5f) Size2(
                            width = if (size.width.isFinite()) {
                                Fixed(size.width.roundToInt())
                            } else Unbounded,
                            height = if (size.height.isFinite()) {
                                Fixed(size.height.roundToInt())
                            } else Unbounded
                        ) else null
                    }
                }
                if (spec != null) downstream.emit(spec as T)
            }

            2 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; an unbounded axis becomes Unbounded rather than
                // Fixed.
                val spec = if (constraints.isZero) null else Size2(
                    width = if (constraints.hasBoundedWidth) Fixed(constraints.maxWidth) else Unbounded,
                    height = if (constraints.hasBoundedHeight) Fixed(constraints.maxHeight) else Unbounded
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
