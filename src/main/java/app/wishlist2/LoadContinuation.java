/*
 * Resume point for WishListViewModel.fetchProductsByVpns. It stores the incoming result, flags
 * labelState, and calls that function again with a null argument, passing itself as the
 * continuation.
 */
package app.wishlist2;

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;

    public int labelState;

    public final WishListViewModel viewModel;

    public LoadContinuation(WishListViewModel viewModel, Continuation continuation){

        super(continuation);

        this.viewModel=viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        this.result = $result;
        // OR with 0x80000000 sets only the top bit, so a label of 2 reads back as 2 once that bit
        // is masked off.
        this.labelState |= 0x80000000;
        return WishListViewModel.fetchProductsByVpns(viewModel, null, this);
    }
}
