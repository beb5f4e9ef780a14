/*
 * Runs as a Kotlin coroutine body that refreshes the product details fragment's add-to-bag button,
 * but only while that fragment is attached. The coroutine machinery calls invoke, which uses
 * create to build a fresh job bound to the same fragment and then runs invokeSuspend once with
 * Unit. The body never suspends, so it finishes in a single step.
 */
package app.pdp.handlers;

import androidx.fragment.app.Fragment;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissLoadingIfAddedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailsFragment fragment;

    public DismissLoadingIfAddedJob(ProductDetailsFragment productDetailsFragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = productDetailsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and each call returns a new instance that shares the
        // captured fragment.
        return new DismissLoadingIfAddedJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissLoadingIfAddedJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows any failure carried by the resumed value before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(o);

        // Only acts while the fragment is still added.
        ProductDetailsFragment fragment = this.fragment;
        // When the fragment is not added, the update is skipped and the job still completes with
        // Unit.
        if (fragment.isAdded()) {
            fragment.updateAddToBagButton();
        }

        return Unit.INSTANCE;
    }

}
