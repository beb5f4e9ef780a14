package app.myaccount;

import androidx.lifecycle.MutableLiveData;

import com.garnelia.levelshoes.ui.home.myaccount.storecredit.MyAccountCreditViewModel;

import app.coroutine.context.Continuation;
import coroutines.SuspendLambdaBase;
import errors.ErrorHandler;
import app.functional.Function2;
import http.ApiResponse;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import lang.Result;
import lang.Unit;
import app.network2.ApiResource;
import app.network2.ResourceFactory;

/**
 * Coroutine body that fetches store credit and posts loading, then either success or bad request,
 * to the live data.
 */
public final class StoreCreditLoader extends SuspendLambdaBase implements Function2 {
    public final MutableLiveData $liveData;
    public final MyAccountCreditViewModel $viewModel;
    public Object L$0;

    public StoreCreditLoader(MutableLiveData liveData, MyAccountCreditViewModel myAccountCreditViewModel, Continuation continuation) {
        super(2, continuation);
        this.$liveData = liveData;
        this.$viewModel = myAccountCreditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreCreditLoader storeCreditLoader = new StoreCreditLoader(this.$liveData, this.$viewModel, continuation);
        // The scope passed to create is kept in L$0 and read back when the body runs.
        storeCreditLoader.L$0 = obj;
        return storeCreditLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance, so one loader can be started more than once.
        return ((StoreCreditLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorHandler.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MutableLiveData liveData = this.$liveData;
        MyAccountCreditViewModel myAccountCreditViewModel = this.$viewModel;
        try {
            int marker = Result.marker;
            ResourceFactory factory = ApiResource.Companion;
            // postValue allows this to run off the main thread; loading is posted before the fetch
            // starts.
            liveData.postValue(ResourceFactory.loading());
            ApiResponse fetchStoreCredit = myAccountCreditViewModel.registerRepository.fetchStoreCredit();
            // Success is judged by the raw response, and the body is posted with a fixed 200 code.
            if (fetchStoreCredit.rawResponse.isSuccessful()) {
                liveData.postValue(ResourceFactory.success(200, fetchStoreCredit.body));
            } else {
                liveData.postValue(ResourceFactory.badRequest(factory));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            int marker = Result.marker;
            ErrorHandler.logError(th2);
        }
        return Unit.INSTANCE;
    }
}
