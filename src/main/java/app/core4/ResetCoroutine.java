/*
 * Runs the landing-cache clear as a coroutine body with no suspension point, so it completes with
 * Unit in one pass. create binds a fresh instance with the same view model to the scope, and
 * invoke builds that instance and runs invokeSuspend directly.
 */
package app.core4;

import com.garnelia.levelshoes.ui.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Unit;

/**
 * Clears the view model's landing cache.
 */
public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel viewModel;

    public ResetCoroutine(MainViewModel model, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResetCoroutine created = new ResetCoroutine(this.viewModel, completion);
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
        // Rethrows only if the passed value is a failed Result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        try {
            Result.Companion ignored = Result.Companion;
            viewModel.getConfigurationRepository().getAppCache().clearLandingCache();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion ignored = Result.Companion;
            kotlin.ResultKt.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
