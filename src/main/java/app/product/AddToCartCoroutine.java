package app.product;

import app.analytics4.AppUtils;
import app.analytics4.CartRequestFactory;
import app.analytics4.FactoryHolder;
import app.cardutils.SdkUtils;
import app.cart.CheckoutRepository3;
import app.cart.CustomerRepository;
import app.network2.ApiResource;
import app.network2.ResourceFactory;
import app.payment.NavigationHelper;

import com.garnelia.levelshoes.data.models.CartItem;
import com.garnelia.levelshoes.ui.home.product.MiniCartViewModel;

import app.functional.Function2;

import java.io.Reader;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.ResponseBody;

import app.coroutine.context.Continuation;

/**
 * Runs one cart item update. It reports loading, then exactly one outcome on the normal path.
 */
public final class AddToCartCoroutine extends wo.SuspendLambda implements Function2 {
    public final androidx.lifecycle.a1_2 liveData;
    public final CartItem cartItem;
    public Object scope;
    public final Integer quantity;
    public final Integer sizeId;
    public final MiniCartViewModel viewModel;

    public AddToCartCoroutine(androidx.lifecycle.a1_2 liveData, MiniCartViewModel viewModel, CartItem cartItem, Integer quantity, Integer sizeId, Continuation completion) {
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
        // Keeps the launching scope, because invokeSuspend casts this field back.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AddToCartCoroutine coroutine = (AddToCartCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        qo.Unit unit = qo.Unit.INSTANCE;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vo.CoroutineSingletons coroutineSuspended = vo.CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        androidx.lifecycle.a1_2 liveData = this.liveData;
        MiniCartViewModel vm = this.viewModel;
        CartItem item = this.cartItem;
        Integer qty = this.quantity;
        Integer size = this.sizeId;
        try {
            int unused = qo.Result.b;
            ResourceFactory factory = ApiResource.Companion;
            factory.getClass();
            // Loading is handed to liveData before any repository call, so observers can show
            // progress.
            liveData.k(ResourceFactory.loading());
            CustomerRepository customerRepo = vm.registerRepository;
            CheckoutRepository3 repo = vm.ordersRepository;
            // The sign-in flag is read once and reused, so quote lookup and update agree on the
            // cart type.
            boolean isLoggedIn = customerRepo.appCache.isSignedIn();
            String quoteId = repo.resolveQuoteId(isLoggedIn, true);
            // With an empty quote id it reports bad request and stops without a network call.
            if (quoteId.length() == 0) {
                liveData.k(ResourceFactory.badRequest(factory));
                return qo.Unit.INSTANCE;
            }

            // The same itemId string goes in both the path argument and the request body.
            String itemId = item.getItemId().toString();
            qq.Response response = repo.updateCartItem(isLoggedIn, quoteId, itemId,
                    CartRequestFactory.buildAddToCartBody(FactoryHolder.instance, item.getSku(), quoteId, qty, size, itemId));

            // A 2xx response with a null body is treated as a failure.
            if (!response.rawResponse.isSuccessful() || response.body == null) {
                // Stays null when there is no error body or stream.
                String rawError = null;
                ResponseBody errorBody = response.errorBody;
                if (errorBody != null) {
                    Reader reader = errorBody.charStream();
                    if (reader != null) {
                        rawError = SdkUtils.readFully(reader);
                    }
                }
                // The error carries the extracted message and code -1.
                liveData.k(ResourceFactory.errorWithData(AppUtils.extractJsonMessage(rawError), -1, null));
                return qo.Unit.INSTANCE;
            }

            // The view model is updated before success is emitted, so observers read the new item.
            vm.cartItem = (CartItem) response.body;
            liveData.k(ResourceFactory.success(200, (CartItem) response.body));
        } catch (Throwable e) {
            int unused2 = qo.Result.b;
            // Any throwable is passed to handleError. liveData then gets nothing after loading.
            NavigationHelper.handleError(e);
        }
        return qo.Unit.INSTANCE;
    }
}
