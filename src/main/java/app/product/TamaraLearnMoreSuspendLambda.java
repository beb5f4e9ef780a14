/*
 * Coroutine body bound to a learn-more fragment that pops that fragment's navigation back stack
 * and completes with Unit. invoke builds a fresh instance through create for the given
 * continuation and then runs invokeSuspend, which never suspends.
 */
package app.product;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.garnelia.levelshoes.ui.home.product.TamaraLearnMoreFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TamaraLearnMoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TamaraLearnMoreFragment fragment;

    public TamaraLearnMoreSuspendLambda(TamaraLearnMoreFragment tamaraLearnMoreFragment, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.fragment = tamaraLearnMoreFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; each run gets its own instance bound to the same
        // fragment.
        return new TamaraLearnMoreSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TamaraLearnMoreSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        // findNavController needs the fragment to sit inside a navigation host; the boolean result
        // of popBackStack is ignored.
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
