/*
 * Hands the captured key to the configuration repository's setLanguage from inside a coroutine
 * body that has no suspension point and returns Unit in one pass.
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
 * Passes the key to the view model's configuration repository.
 */
public final class ViewModelCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel viewModel;
    public final String key;

    public ViewModelCallCoroutine(MainViewModel model, String key, Continuation completion) {
        // Arity 2 matches the Function2 signature: a receiver scope and a continuation.
        super(2, completion);
        this.viewModel = model;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance carrying the same view model and key, with the scope
        // stored for the body.
        ViewModelCallCoroutine created = new ViewModelCallCoroutine(this.viewModel, this.key, completion);
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Builds the bound instance and runs its body right away, with Unit as the resumed value.
        return ((ViewModelCallCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the value is a failed Result, which invoke never passes.
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        final String key = this.key;
        try {
            Result.Companion ignored = Result.Companion;
            // The key is passed through unchanged, with no null or empty check here.
            viewModel.getConfigurationRepository().setLanguage(key);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion ignored = Result.Companion;
            // An exception from setLanguage is wrapped and discarded; the coroutine still
            // completes with Unit.
            kotlin.ResultKt.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
