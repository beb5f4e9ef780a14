package app.pdp.handlers;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;

import app.lang.EmptyResult;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

import app.functional.Function2;
import app.payment.NavigationHelper;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.jvm.SuspendLambdaBase;

/**
 * Updates the add-to-bag button through the fragment's nav controller when run.
 */
public final class DismissLoadingJob2 extends SuspendLambdaBase implements Function2 {
    public final ProductDetailsFragment fragment;

    public DismissLoadingJob2(ProductDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    /**
     * Ignores the first argument; the copy keeps the same fragment.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissLoadingJob2(fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissLoadingJob2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.checkResult(o);

        // Unlike DismissLoadingIfAddedJob, this runs without checking that the fragment is still
        // added.
        NavigationHelper.findNavController(fragment).updateAddToBagButton();

        return EmptyResult.INSTANCE;
    }

}
