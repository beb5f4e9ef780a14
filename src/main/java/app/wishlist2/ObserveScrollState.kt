/*
 * Watches the list's scroll state through a snapshot flow, drops repeated values, maps them and
 * hands each one to a collector bound to the same list.
 */
package app.wishlist2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.core4.ViewStateCollector
import app.product.ActionLambda
import filters.MappedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun ObserveScrollState(listState: LazyListState) {
    MappedFlow(snapshotFlow(ActionLambda(listState, 19)).distinctUntilChanged(), 5)
        .collect(ViewStateCollector(listState, 5))
}
