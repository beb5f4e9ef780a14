/*
 * Continuation that, when resumed, records the resumed value and calls addToCart again on the same
 * SizeSelectorBottomSheetViewModel, passing itself as the continuation.
 */
package app.product;

import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel;

import kotlin.coroutines.Continuation;

public final class SizeSelectorViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SizeSelectorBottomSheetViewModel sheetViewModel;
    public retrofit2.Response result;
    public Object data;
    public int resumeFlags;
    public final SizeSelectorBottomSheetViewModel viewModel;

    public SizeSelectorViewModelContinuation(SizeSelectorBottomSheetViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        data = obj;
        // Sets the sign bit; the flag only accumulates through |= and is never cleared in this
        // class.
        resumeFlags |= Integer.MIN_VALUE;
        return viewModel.addToCart(false, "", 0, "", null, false, this);
    }
}
