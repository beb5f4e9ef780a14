package app.product;

import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.ui.home.product.TamaraLearnMoreFragment;
import kotlinx.coroutines.CoroutineScope;
import runtime.Unit;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambdaBase;

/**
 * Coroutine body of arity two that navigates from the fragment.
 */
public final class TamaraLearnMoreSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final TamaraLearnMoreFragment fragment;

    public TamaraLearnMoreSuspendLambda(TamaraLearnMoreFragment tamaraLearnMoreFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tamaraLearnMoreFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment and the new continuation.
        return new TamaraLearnMoreSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TamaraLearnMoreSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        // The body never suspends: it checks the result, navigates and returns Unit.
        NavigationHelper.navigatorOf(this.fragment).execute();
        return Unit.INSTANCE;
    }
}
