/*
 * Runs one add-to-cart request for a MiniCartViewModel and reports its progress as ApiResource
 * values on a MutableLiveData. create copies the captured inputs into a fresh instance and stores
 * the coroutine scope, and invoke builds one and runs it. invokeSuspend does all the work in one
 * pass without suspending: it posts loading, resolves a cart id, sends the item update, and then
 * posts success, bad request or error. On success the returned CartItem is stored on the view
 * model before the success value is posted.
 */
package app.product;

import app.analytics4.AppUtils;
import app.analytics4.CartRequestFactory;
import app.cart.CheckoutRepository3;
import app.cart.CustomerRepository;
import app.network2.ApiResource;
import app.payment.NavigationHelper;

import com.garnelia.levelshoes.data.models.CartItem;
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel;

import kotlin.jvm.functions.Function2;

import java.io.Reader;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public final class AddToCartCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.MutableLiveData liveData;
    public final CartItem cartItem;
    /**
     * Set by create from its first argument; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;
    public final Integer quantity;
    public final Integer sizeId;
    public final MiniCartViewModel viewModel;

    public AddToCartCoroutine(androidx.lifecycle.MutableLiveData liveData, MiniCartViewModel viewModel, CartItem cartItem, Integer quantity, Integer sizeId, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.cartItem = cartItem;
        this.quantity = quantity;
        this.sizeId = sizeId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AddToCartCoroutine coroutine = new AddToCartCoroutine(liveData, viewModel, cartItem, quantity, sizeId, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts require p1 to be a CoroutineScope and p2 a Continuation.
        AddToCartCoroutine coroutine = (AddToCartCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, before anything is posted.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        androidx.lifecycle.MutableLiveData liveData = this.liveData;
        MiniCartViewModel vm = this.viewModel;
        CartItem item = this.cartItem;
        Integer qty = this.quantity;
        Integer size = this.sizeId;
        try {
            kotlin.Result.Companion unused = kotlin.Result.Companion;
            ApiResource.Companion factory = ApiResource.Companion;
            factory.getClass();
            // Posted first, so observers can see loading before any outcome; postValue can be
            // called from a background thread.
            liveData.postValue(ApiResource.loading());
            CustomerRepository customerRepo = vm.getRegisterRepository();
            CheckoutRepository3 repo = vm.getOrdersRepository();
            // Guest status from the app cache chooses the cart id and also sets the first argument
            // of updateCartItem.
            boolean isLoggedIn = !customerRepo.getAppCache().isGuestUser();
            // A guest's cart is its cached quote id; a signed-in user's cart is addressed as "mine".
            String quoteId = isLoggedIn ? "mine" : repo.resolveQuoteId(true, true);
            // If resolveQuoteId returns an empty string, the call ends with badRequest and no
            // network request is sent.
            if (quoteId.length() == 0) {
                liveData.postValue(ApiResource.badRequest());
                return kotlin.Unit.INSTANCE;
            }

            // A null item id throws here, and the catch below then posts an error.
            String itemId = item.getItemId().toString();
            retrofit2.Response response = repo.updateCartItem(!isLoggedIn, quoteId, itemId,
                    CartRequestFactory.INSTANCE.buildAddToCartBody(item.getSku(), quoteId, qty, size, itemId));

            // A status outside 200–299 or an empty body both count as failure.
            if (!response.isSuccessful() || response.body() == null) {
                String rawError = null;
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    Reader reader = errorBody.charStream();
                    if (reader != null) {
                        // readText drains the whole error stream; with no error body rawError
                        // stays null, and extractJsonMessage receives that null.
                        rawError = kotlin.io.TextStreamsKt.readText(reader);
                    }
                }
                // Errors carry code -1 and no data, here and in the catch.
                liveData.postValue(ApiResource.errorWithData(AppUtils.extractJsonMessage(rawError), -1, null));
                return kotlin.Unit.INSTANCE;
            }

            vm.setCartItem((CartItem) response.body());
            // Success always posts 200, whatever 2xx code came back; for example, a 201 response
            // still posts 200.
            liveData.postValue(ApiResource.success(200, (CartItem) response.body()));
        } catch (Throwable e) {
            kotlin.Result.Companion unused2 = kotlin.Result.Companion;
            // Any throwable is passed to handleError. liveData then gets an error after loading.
            NavigationHelper.logError(e);
            // If e.getMessage() is null, that null becomes the error message.
            liveData.postValue(ApiResource.errorWithData(e.getMessage(), -1, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
