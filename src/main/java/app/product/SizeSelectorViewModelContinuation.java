package app.product;

import com.garnelia.levelshoes.ui.home.product.SizeSelectorBottomSheetViewModel;

import app.coroutine.context.Continuation;

/**
 * Resume state for SizeSelectorBottomSheetViewModel.addToCart. It keeps the resumed value in data.
 */
public final class SizeSelectorViewModelContinuation extends wo.ContinuationImpl {
    public SizeSelectorBottomSheetViewModel sheetViewModel;
    public qq.Response result;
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
        // Sets the high bit of resumeFlags before re-entering addToCart.
        resumeFlags |= Integer.MIN_VALUE;
        // Passes this continuation so addToCart picks up from its saved fields.
        return viewModel.addToCart(false,null,0, null,null,false, this);
    }
}
