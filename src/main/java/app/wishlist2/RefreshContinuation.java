/*
 * Resume point for a call to loadWishlist on the held view model with false as its flag. It
 * records the result and marks labelState before calling loadWishlist again.
 */
package app.wishlist2;

import com.garnelia.levelshoes.ui.wishlist.WishListViewModel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public WishListViewModel model;

    public Object result;

    public int labelState;

    public final WishListViewModel viewModel;

    public RefreshContinuation(WishListViewModel viewModel, Continuation continuation){
        super(continuation);

        this.viewModel=viewModel;
    }

    @java.lang.Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull java.lang.Object $result) {
        this.result = $result;
        this.labelState |= 0x80000000;
        int p=WishListViewModel.INITIAL_PAGE;
        // A COROUTINE_SUSPENDED return is passed straight up so the caller suspends too. Any other
        // value means the call finished, and it is wrapped in a Result.
        Object gness=viewModel.loadWishlist(false,this);
        if(gness==CoroutineSingletons.COROUTINE_SUSPENDED){
            return gness;
        }
        return new Result(gness);
    }
}
