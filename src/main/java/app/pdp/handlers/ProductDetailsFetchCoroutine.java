package app.pdp.handlers;

import app.payment.NavigationHelper;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network2.ApiResource;
import app.network2.ResourceFactory;

/**
 * Suspend block that runs the product call once and reports loading, then success or badRequest,
 * on the view model's deliveryLiveData.
 */
public final class ProductDetailsFetchCoroutine extends SuspendLambda implements Function2 {
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;
    public Object scope;

    public ProductDetailsFetchCoroutine(com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, continuation);
        this.viewModel = productDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductDetailsFetchCoroutine productDetailsFetchCoroutine = new ProductDetailsFetchCoroutine(this.viewModel, continuation);
        productDetailsFetchCoroutine.scope = obj;
        return productDetailsFetchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create, so the scope stored by one run never
        // carries into another.
        return ((ProductDetailsFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        try {
            ResourceFactory companion = ApiResource.Companion;
            // Loading goes out before the call. A throw after this point is only logged, so
            // observers are left holding loading.
            productDetailsViewModel.deliveryLiveData.k(ResourceFactory.loading());
            qq.y0_2 execute = productDetailsViewModel.productRepository.getProductCall().execute();
            if (execute.a.isSuccessful()) {
                // The status is always HTTP_OK here, not the code of the actual response.
                productDetailsViewModel.deliveryLiveData.k(ResourceFactory.success(HttpURLConnection.HTTP_OK, execute.b));
            } else {
                productDetailsViewModel.deliveryLiveData.k(ResourceFactory.badRequest(companion));
            }
        } catch (Throwable th) {
            NavigationHelper.logError(th);
        }
        return Unit.INSTANCE;
    }
}
