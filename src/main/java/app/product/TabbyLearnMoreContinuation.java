package app.product;

import app.payment.NavigationHelper;

import com.garnelia.levelshoes.ui.home.product.TabbyLearnMoreFragment;

import app.functional.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;

/**
 * Single-step coroutine bound to one TabbyLearnMoreFragment. It has no suspension point, so one
 * invokeSuspend call completes it.
 */
public final class TabbyLearnMoreContinuation extends wo.SuspendLambda implements Function2 {
    public final TabbyLearnMoreFragment fragment;

    public TabbyLearnMoreContinuation(TabbyLearnMoreFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped, because the body never uses it.
        return new TabbyLearnMoreContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every invoke creates a fresh instance and runs it with Unit.
        TabbyLearnMoreContinuation coroutine = (TabbyLearnMoreContinuation) create((CoroutineScope) p1, (Continuation) p2);
        qo.Unit unit = qo.Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vo.CoroutineSingletons coroutineSuspended = vo.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any navigation call.
        NavigationHelper.throwOnFailure(result);
        NavigationHelper.navigatorFor(fragment).p();
        return qo.Unit.INSTANCE;
    }
}
