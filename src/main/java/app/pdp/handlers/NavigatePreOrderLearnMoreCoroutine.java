/*
 * Suspend block that navigates from the product details fragment to the pre-order learn-more
 * screen. It passes the fragment's NavController and the matching action ID to
 * AppUtils.navigateIfPresent. invoke makes a new instance through create and runs it immediately.
 * invokeSuspend returns Unit without suspending.
 */
package app.pdp.handlers;

import androidx.navigation.fragment.NavHostFragment;
import com.levelshoes.R;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics4.AppUtils;

public final class NavigatePreOrderLearnMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment fragment;

    public NavigatePreOrderLearnMoreCoroutine(com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment productDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, since this block never reads it.
        return new NavigatePreOrderLearnMoreCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigatePreOrderLearnMoreCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so no navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(this.fragment), R.id.action_productDetailsScreen_to_preOrderLearnMoreFragment);
        return Unit.INSTANCE;
    }
}
