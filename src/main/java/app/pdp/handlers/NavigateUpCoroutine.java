/*
 * Suspend block that pops one entry off the back stack of the NavController that owns fragment.
 * invoke runs a new instance from create at once, and create does not keep the scope.
 * invokeSuspend completes synchronously and returns Unit.
 */
package app.pdp.handlers;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment fragment;

    public NavigateUpCoroutine(com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment productDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateUpCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateUpCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // and nothing here catches it.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
