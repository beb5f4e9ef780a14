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
import app.network2.ResourceFactory;

/**
 * Fetches the delivery message for the given items, store and country. It keeps the message on the
 * view model and reports state through the liveData passed in, not through a view-model field.
 */
public final class DeliveryMessageFetchCoroutine extends SuspendLambda implements Function2 {
    public final androidx.lifecycle.a1_2 liveData;
    public final Long storeId;
    public final String countryCode;
    public final com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel viewModel;
    public final java.util.ArrayList deliveryItems;
    public Object scope;

    public DeliveryMessageFetchCoroutine(androidx.lifecycle.a1_2 liveData, com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel, java.util.ArrayList arrayList, Long l, String str, Continuation continuation) {
        super(2, continuation);
        this.liveData = liveData;
        this.viewModel = productDetailsViewModel;
        this.deliveryItems = arrayList;
        this.storeId = l;
        this.countryCode = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured argument carries over, so each run sends the same request inputs.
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
        qq.y0_2 execute;
        kotlinx.coroutines.CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        androidx.lifecycle.a1_2 liveData = this.liveData;
        com.garnelia.levelshoes.ui.pdp.ProductDetailsViewModel productDetailsViewModel = this.viewModel;
        java.util.ArrayList arrayList = this.deliveryItems;
        Long l = this.storeId;
        String str = this.countryCode;
        try {
            ResourceFactory companion = ApiResource.Companion;
            liveData.k(ResourceFactory.loading());
            // The data field is cast without a check and may be null; a null result takes the
            // badRequest branch below.
            execute = (qq.y0_2) productDetailsViewModel.productRepository.fetchDeliveryMessage(arrayList, l, str).data;
            if (execute != null && execute.a.isSuccessful()) {
                // The field is set before success goes out, so code reacting to the success can
                // already read deliveryMessage. On failure the field keeps its previous value.
                productDetailsViewModel.deliveryMessage = (DeliveryMessage) execute.b;
                liveData.k(ResourceFactory.success(HttpURLConnection.HTTP_OK, execute.b));
            } else {
                liveData.k(ResourceFactory.badRequest(companion));
            }
        } catch (Throwable th2) {
            // Any throw leaves the liveData at loading and deliveryMessage unchanged.
            NavigationHelper.logError(th2);
        }
        return Unit.INSTANCE;
    }
}
