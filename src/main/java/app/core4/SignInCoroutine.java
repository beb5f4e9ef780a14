package app.core4;

import androidx.lifecycle.a1_2;

import com.garnelia.levelshoes.data.models.LogInUserResponse;
import com.garnelia.levelshoes.data.models.OneTapSignInResponse;
import com.garnelia.levelshoes.ui.MainViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.analytics4.AppUtils;
import app.cart.CustomerRepository;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.Function2;
import app.http.ApiResponse;
import app.payment.NavigationHelper;
import app.runtime.Result;
import app.runtime.Unit;
import app.serialize.JsonParser;

/**
 * Fetches the profile for the cached user's encrypted e-mail, stores its token and
 * posts 1 on success or 2 on failure.
 */
public final class SignInCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final MainViewModel viewModel;

    public SignInCoroutine(MainViewModel model, Continuation completion) {
        // Arity 2 matches the receiver scope and the continuation passed to invoke.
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
        // A failure result handed in on resume is rethrown before any request.
        NavigationHelper.throwOnFailure(value);
        CoroutineScope outerScope = (CoroutineScope) this.scope;
        final MainViewModel viewModel = this.viewModel;
        try {
            int ignored = Result.value;
            CustomerRepository repository = viewModel.registerRepository;
            LogInUserResponse cachedUser = repository.appCache.getUserInformation();
            // With no cached user, null is passed to encryptAes. The encrypted value follows the
            // fixed "PROVIDER_0:EMAIL_" prefix.
            ApiResponse apiResponse = repository.fetchByEncryptedEmail("PROVIDER_0:EMAIL_" + AppUtils.encryptAes(cachedUser != null ? cachedUser.getEmail() : null)).execute();
            boolean isSuccessful = apiResponse.response.isSuccessful();
            final a1_2 cartCountLiveData = viewModel.cartCountLiveData;
            if (isSuccessful) {
                // The body is read as a JSON string. If parsing throws, the catch below handles it
                // and neither 1 nor 2 is set.
                OneTapSignInResponse responseModel = (OneTapSignInResponse) new JsonParser().fromJson((Class) OneTapSignInResponse.class, (String) apiResponse.body);
                String token2 = responseModel.getToken();
                // A missing token is saved as an empty string, never as null.
                if (token2 == null) token2 = "";
                repository.saveAuthToken(token2);
                // 1 marks a stored token and 2 an unsuccessful response; observers of
                // cartCountLiveData must read them as sign-in results.
                cartCountLiveData.k(1);
            } else {
                cartCountLiveData.k(2);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            int ignored = Result.value;
            // An exception is wrapped and discarded, leaving cartCountLiveData unchanged.
            NavigationHelper.createFailure(throwable);
            return Unit.INSTANCE;
        }
    }
}
