/*
 * Holds the suspended state of ReturnItemPickerViewModel.loadReturnMethods, namely label, result
 * and a saved view model, and resumes by calling that method again with itself.
 */
package app.returns.picker;

import com.garnelia.levelshoes.ui.orders.returns.ReturnItemPickerViewModel;

import app.coroutine.context.Continuation;
import coroutineimpl.ContinuationImpl;

public final class ReturnItemPickerContinuation extends ContinuationImpl {
    public ReturnItemPickerViewModel savedViewModel;
    public int label;
    public Object result;
    public final ReturnItemPickerViewModel viewModel;

    public ReturnItemPickerContinuation(ReturnItemPickerViewModel returnItemPickerViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = returnItemPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resume, as in Kotlin coroutine state machines, so
        // loadReturnMethods can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ReturnItemPickerViewModel.loadReturnMethods(this.viewModel, null, null, this);
    }
}
