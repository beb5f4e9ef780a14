package app.core4;

import com.garnelia.levelshoes.ui.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.Function2;
import app.payment.NavigationHelper;
import app.runtime.Result;
import app.runtime.Unit;

/**
 * Clears the view model's landing cache.
 */
public final class ResetCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final MainViewModel viewModel;

    public ResetCoroutine(MainViewModel model, Continuation completion) {
        // Arity 2 matches the receiver scope and the continuation passed to invoke.
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResetCoroutine created = new ResetCoroutine(this.viewModel, completion);
        // The receiver goes onto the new instance, so this one stays reusable.
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ResetCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resume is rethrown before the cache is cleared.
        NavigationHelper.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        try {
            int ignored = Result.value;
            // There is no suspension point, so the body finishes in one call.
            viewModel.configurationRepository.clearLandingCache();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            int ignored = Result.value;
            // An exception from clearing is wrapped and discarded; callers always get Unit.
            NavigationHelper.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
