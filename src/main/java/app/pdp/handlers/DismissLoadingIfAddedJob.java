package app.pdp.handlers;

import androidx.fragment.app.Fragment;

import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment;

import app.lang.EmptyResult;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

import app.functional.Function2;
import app.payment.NavigationHelper;

import app.coroutine.intrinsics.CoroutineSingletons;

import app.coroutine.jvm.SuspendLambdaBase;

/**
 * Does the same update as DismissLoadingJob, but skips it once the fragment is no longer added.
 */
public final class DismissLoadingIfAddedJob extends SuspendLambdaBase implements Function2 {
    public final ProductDetailsFragment fragment;

    public DismissLoadingIfAddedJob(ProductDetailsFragment productDetailsFragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = productDetailsFragment;
    }

    /**
     * Ignores the first argument; the copy keeps the same fragment.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissLoadingIfAddedJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DismissLoadingIfAddedJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(EmptyResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.checkResult(o);

        // Only acts while the fragment is still added.
        Fragment fragment = this.fragment;
        // Checked when the job runs, since that can happen after the fragment was removed.
        if (fragment.isAdded()) {
            NavigationHelper.findNavController(fragment).updateAddToBagButton();
        }

        return EmptyResult.INSTANCE;
    }

}
