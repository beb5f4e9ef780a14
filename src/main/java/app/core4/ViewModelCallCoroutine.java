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
 * Passes the key to the view model's configuration repository.
 */
public final class ViewModelCallCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final MainViewModel viewModel;
    public final String key;

    public ViewModelCallCoroutine(MainViewModel model, String key, Continuation completion) {
        // Arity 2 matches the receiver scope and the continuation passed to invoke.
        super(2, completion);
        this.viewModel = model;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ViewModelCallCoroutine created = new ViewModelCallCoroutine(this.viewModel, this.key, completion);
        // The receiver goes onto the new instance, so this one stays reusable for later launches.
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ViewModelCallCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result handed in on resume is rethrown before the repository is called.
        NavigationHelper.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        final String key = this.key;
        try {
            int ignored = Result.value;
            // There is no suspension point, so the whole body finishes in this single call.
            viewModel.configurationRepository.updateConfig(key);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            int ignored = Result.value;
            // An exception from updateConfig is wrapped and discarded; the coroutine still
            // completes with Unit.
            NavigationHelper.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
