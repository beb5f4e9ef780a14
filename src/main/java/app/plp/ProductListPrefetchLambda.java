package app.plp;

import com.garnelia.levelshoes.ui.plp.ProductListFragment;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;

/**
 * The only effect is navigateUp on the fragment's nav controller.
 */
public final class ProductListPrefetchLambda extends coroutines.SuspendLambdaBase implements Function2 {
    public final ProductListFragment $this_prefetchNavigators;

    public ProductListPrefetchLambda(ProductListFragment productListFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_prefetchNavigators = productListFragment;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProductListPrefetchLambda(this.$this_prefetchNavigators, continuation);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown first, so navigateUp is skipped.
        NavigationHelper.throwOnFailure(obj);
        // The fragment must still have a nav controller when this runs.
        NavigationHelper.findNavController(this.$this_prefetchNavigators).navigateUp();
        return Unit.INSTANCE;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListPrefetchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
