/*
 * Looks up the customer by an encrypted e-mail key built from the cached user, saves the returned
 * token and signals the result through the view model's cart count LiveData. The network call uses
 * Retrofit's blocking execute, so the body never suspends and runs on the coroutine's thread.
 * create and invoke give each launch its own instance bound to the scope.
 */
package app.core4;

import androidx.lifecycle.MutableLiveData;

import com.garnelia.levelshoes.data.models.LogInUserResponse;
import com.garnelia.levelshoes.data.models.OneTapSignInResponse;
import com.garnelia.levelshoes.ui.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.analytics4.AppUtils;
import app.cart.CustomerRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;
import kotlin.Result;
import kotlin.Unit;
import com.google.gson.Gson;

/**
 * Fetches the profile for the cached user's encrypted e-mail, stores its token and
 * posts 1 on success or 2 on failure.
 */
public final class SignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel viewModel;

    public SignInCoroutine(MainViewModel model, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SignInCoroutine created = new SignInCoroutine(this.viewModel, completion);
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SignInCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        try {
            Result.Companion ignored = Result.Companion;
            CustomerRepository repository = viewModel.getRegisterRepository();
            LogInUserResponse cachedUser = repository.getAppCache().getUserInformation();
            // The key is the fixed prefix joined to the AES output of the cached e-mail; when no
            // user is cached, encryptAes receives null.
            Response apiResponse = repository.fetchByEncryptedEmail("PROVIDER_0:EMAIL_" + AppUtils.encryptAes(cachedUser != null ? cachedUser.getEmail() : null)).execute();
            boolean isSuccessful = apiResponse.isSuccessful();
            // Fetched before branching so that success and failure both post to the same LiveData.
            final MutableLiveData<Integer> cartCountLiveData = viewModel.getCartCountLiveData();
            if (isSuccessful) {
                // The body is read as a JSON string. If parsing throws, the catch below handles it
                // and posts 2.
                OneTapSignInResponse responseModel = new Gson().fromJson((String) apiResponse.body(), OneTapSignInResponse.class);
                // If the body is null, Gson returns null here and getToken throws, which the catch
                // turns into 2.
                String token2 = responseModel.getToken();
                // A missing token is saved as an empty string, so saveAuthToken never receives
                // null.
                if (token2 == null) token2 = "";
                repository.saveAuthToken(token2);
                cartCountLiveData.postValue(1);
            } else {
                cartCountLiveData.postValue(2);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion ignored = Result.Companion;
            // An exception is wrapped and reported to observers as a failure (2).
            kotlin.ResultKt.createFailure(throwable);
            // The LiveData is fetched again here because the earlier local may not have been
            // assigned when the throw happened.
            viewModel.getCartCountLiveData().postValue(2);
            return Unit.INSTANCE;
        }
    }
}
