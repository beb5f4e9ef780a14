/*
 * Performs the fetch on the view model's own authenticityPromise LiveData rather than on one
 * passed in, requesting content under a fixed key string. create binds a new copy to the coroutine
 * scope, and invoke runs it immediately. Because the whole call sits in a try that catches every
 * Throwable, the block always finishes with Unit once throwOnFailure passes.
 */
package app.pdp.handlers;

import app.payment.NavigationHelper;

import com.garnelia.levelshoes.data.models.AuthenticityPromise;
import com.garnelia.levelshoes.data.models.BaseModel;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network2.ApiResource;

/**
 * Suspend block that runs the authenticity promise CMS call once and reports loading, then success
 * or badRequest, on the view model's authenticityPromise.
 */
public final class ProductDetailsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;
    public Object scope;

    public ProductDetailsFetchCoroutine(com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel, Continuation continuation) {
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
        return ((ProductDetailsFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        try {
            ApiResource.Companion companion = ApiResource.Companion;
            // Loading goes out before the call. A throw after this point is logged and then
            // reported as badRequest.
            productDetailsViewModel.getAuthenticityPromise().postValue(ApiResource.loading());
            // execute() returns only after the request completes or throws, so the calling thread
            // waits for the network.
            retrofit2.Response execute = productDetailsViewModel.getProductRepository().fetchAuthenticityPromise("mobileapp_prelove_authenticity_promise").execute();
            if (execute.isSuccessful()) {
                // isSuccessful means any 2xx status, yet success always carries 200. For example,
                // a 204 reply is posted as 200 with a possibly null body.
                productDetailsViewModel.getAuthenticityPromise().postValue(ApiResource.success(HttpURLConnection.HTTP_OK, (BaseModel<AuthenticityPromise>) execute.body()));
            } else {
                // Non-2xx replies such as 404 or 500 end up here.
                productDetailsViewModel.getAuthenticityPromise().postValue(ApiResource.badRequest());
            }
        } catch (Throwable th) {
            NavigationHelper.logError(th);
            productDetailsViewModel.getAuthenticityPromise().postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
