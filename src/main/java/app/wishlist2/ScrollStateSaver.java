/*
 * Effect cleanup that, on dispose, writes the list's scroll position into the wish-list view
 * model's SavedStateHandle.
 */
package app.wishlist2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.SavedStateHandle;

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel;

public final class ScrollStateSaver implements DisposableEffectResult {
    public final WishListViewModel viewModel;

    public final androidx.compose.foundation.lazy.LazyListState listState;

    public ScrollStateSaver(WishListViewModel viewModel, LazyListState listState){
        this.viewModel=viewModel;
        this.listState=listState;
    }

    @java.lang.Override
    public final void dispose() {
        int scrolls=listState.getFirstVisibleItemIndex();
        int scrollp=listState.getFirstVisibleItemScrollOffset();
        Integer scrollCheck=scrolls;
        SavedStateHandle scrollPosition=viewModel.savedStateHandle;
        // Both keys are written on every dispose. If the first visible item is 4, scrolled 120
        // pixels in, 4 is stored under scroll_position and 120 under scroll_offset, replacing any
        // earlier pair.
        scrollPosition.set("scroll_position",scrollCheck);
        scrollPosition.set("scroll_offset",scrollp);
    }
}
