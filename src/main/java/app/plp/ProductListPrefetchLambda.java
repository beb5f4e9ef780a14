/*
 * Coroutine body that finds the product list fragment's NavController and calls navigateUp once.
 * It does this without suspending and returns Unit.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductListPrefetchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListFragment $this_prefetchNavigators;

    public ProductListPrefetchLambda(ProductListFragment productListFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_prefetchNavigators = productListFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductListPrefetchLambda(this.$this_prefetchNavigators, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any navigation.
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException outside a navigation host; navigateUp's
        // boolean result is not used.
        NavHostFragment.findNavController(this.$this_prefetchNavigators).navigateUp();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((ProductListPrefetchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
