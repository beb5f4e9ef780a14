/*
 * Runs as a coroutine body that calls the product details fragment's add-to-bag button refresh
 * each time it runs, with no attachment check. invoke builds a new instance through create,
 * keeping the same fragment, and then runs invokeSuspend once with Unit. That body never suspends.
 */
package app.pdp.handlers;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissLoadingJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsFragment fragment;

    public DismissLoadingJob2(ProductDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Creates a new job for the given continuation; the value argument plays no part.
        return new DismissLoadingJob2(fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissLoadingJob2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here, so the button update only happens on success.
        kotlin.ResultKt.throwOnFailure(o);

        // This runs even if the fragment has been detached.
        fragment.updateAddToBagButton();

        return Unit.INSTANCE;
    }

}
