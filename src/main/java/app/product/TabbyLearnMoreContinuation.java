/*
 * Coroutine body that closes the learn-more fragment it holds by popping its navigation back
 * stack. create ignores its value argument and makes a new instance for the same fragment, and
 * invoke runs it once with Unit. invokeSuspend rethrows a failed Result, then pops and finishes
 * without suspending.
 */
package app.product;

import androidx.navigation.fragment.NavHostFragment;

import com.garnelia.levelshoes.ui.home.product.TabbyLearnMoreFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

public final class TabbyLearnMoreContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final TabbyLearnMoreFragment fragment;

    public TabbyLearnMoreContinuation(TabbyLearnMoreFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TabbyLearnMoreContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TabbyLearnMoreContinuation coroutine = (TabbyLearnMoreContinuation) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws if the fragment has no navigation controller; the boolean returned by
        // popBackStack is not used.
        NavHostFragment.findNavController(fragment).popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
