/*
 * Suspend block that asks the view model's product repository for a delivery promise for the given
 * item list, store ID and country code, and reports the outcome on liveData. create copies the
 * captured arguments into a new instance bound to the given scope, and invoke runs that instance's
 * invokeSuspend at once. Values are posted in order: loading, then either success (code 200 with
 * the response body) or badRequest. The view model's delivery message is replaced only when the
 * response is successful.
 */
package app.pdp.handlers;

import com.garnelia.levelshoes.data.models.DeliveryMessage;

import app.payment.NavigationHelper;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.network2.ApiResource;

public final class DeliveryMessageFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final Long storeId;
    public final String countryCode;
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;
    public final java.util.ArrayList deliveryItems;
    public Object scope;

    public DeliveryMessageFetchCoroutine(androidx.lifecycle.MutableLiveData liveData, com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel, java.util.ArrayList arrayList, Long l, String str, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.viewModel = productDetailsViewModel;
        this.deliveryItems = arrayList;
        this.storeId = l;
        this.countryCode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeliveryMessageFetchCoroutine deliveryMessageFetchCoroutine = new DeliveryMessageFetchCoroutine(this.liveData, this.viewModel, this.deliveryItems, this.storeId, this.countryCode, continuation);
        deliveryMessageFetchCoroutine.scope = obj;
        return deliveryMessageFetchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeliveryMessageFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        retrofit2.Response execute;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, before anything is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        java.util.ArrayList arrayList = this.deliveryItems;
        Long l = this.storeId;
        String str = this.countryCode;
        try {
            ApiResource.Companion companion = ApiResource.Companion;
            // postValue hands the value to the main thread, so LiveData may coalesce a quick
            // loading-then-result pair and deliver only the result.
            liveData.postValue(ApiResource.loading());
            // getData() may yield null, and a null response takes the badRequest branch below, the
            // same as a non-2xx status.
            execute = (retrofit2.Response) productDetailsViewModel.getProductRepository().fetchDeliveryPromise(arrayList, l, str).getData();
            if (execute != null && execute.isSuccessful()) {
                productDetailsViewModel.setDeliveryMessage((DeliveryMessage) execute.body());
                liveData.postValue(ApiResource.success(HttpURLConnection.HTTP_OK, execute.body()));
            } else {
                liveData.postValue(ApiResource.badRequest());
            }
        } catch (Throwable th2) {
            // Any throw posts badRequest, like a failed response; deliveryMessage stays unchanged.
            NavigationHelper.logError(th2);
            liveData.postValue(ApiResource.badRequest());
        }
        // Past throwOnFailure every path ends here, because the try catches any Throwable, and the
        // block never suspends.
        return Unit.INSTANCE;
    }
}
