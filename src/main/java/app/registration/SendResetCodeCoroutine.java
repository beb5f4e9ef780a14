/*
 * Coroutine body that requests a password reset code for a user and reports progress through the
 * view model's send-code LiveData. It posts loading, then runs the OTP request synchronously. On a
 * successful HTTP response it caches the returned token in preferences before posting success; any
 * other outcome, thrown or returned, posts badRequest. postValue is used throughout, so the body
 * may run on a background thread.
 */
package app.registration;

import com.garnelia.levelshoes.data.models.UserModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordCodeValidationViewModel;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network2.ApiResource;
import okhttp3.Response;
import app.cart.CustomerRepository;

public final class SendResetCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final ResetPasswordCodeValidationViewModel viewModel;
    public final UserModel userModel;

    public SendResetCodeCoroutine(ResetPasswordCodeValidationViewModel resetPasswordCodeValidationViewModel, UserModel userModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = resetPasswordCodeValidationViewModel;
        this.userModel = userModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        SendResetCodeCoroutine sendResetCodeCoroutine = new SendResetCodeCoroutine(this.viewModel, this.userModel, continuation);
        sendResetCodeCoroutine.coroutineScope = obj;
        return sendResetCodeCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendResetCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        ResetPasswordCodeValidationViewModel resetPasswordCodeValidationViewModel = this.viewModel;
        UserModel userModel = this.userModel;
        try {
            Result.Companion i = Result.Companion;
            MutableLiveData<ApiResource<String>> loadingResult = resetPasswordCodeValidationViewModel.getSendCodeResult();
            CustomerRepository customerRepository = resetPasswordCodeValidationViewModel.getRegisterRepository();
            ApiResource.Companion resourceFactory = ApiResource.Companion;
            // Loading is posted before the call so observers see it while the request blocks.
            loadingResult.postValue(ApiResource.loading());
            // Retrofit's execute blocks the current thread until the response arrives, so this
            // coroutine has to run off the main thread.
            retrofit2.Response<String> response = customerRepository.requestPasswordOtp(userModel).execute();
            Response rawResponse = response.raw();
            String body = response.body();
            boolean successful = rawResponse.isSuccessful();
            MutableLiveData<ApiResource<String>> sendCodeResult = resetPasswordCodeValidationViewModel.getSendCodeResult();
            if (successful) {
                String token = body;
                // A null body still counts as success: an empty string is stored as the token,
                // while the success result carries the null body.
                String data = token == null ? "" : token;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the token is readable before success is posted.
                customerRepository.getAppCache().getCachePrefs().edit().putString("key_reset_password_token", data).apply();
                // The status is fixed at 200 whatever 2xx code the server sent; for example, 201
                // is reported as 200.
                sendCodeResult.postValue(ApiResource.success(200, body));
            } else {
                // Every non-2xx response, such as 401 or 500, maps to the same badRequest value,
                // and nothing is stored.
                sendCodeResult.postValue(ApiResource.badRequest());
            }
        } catch (Throwable th) {
            // Failures are wrapped as a failed result and reported as an error.
            Result.Companion i2 = Result.Companion;
            kotlin.ResultKt.createFailure(th);
            resetPasswordCodeValidationViewModel.getSendCodeResult().postValue(ApiResource.badRequest());
        }
        return Unit.INSTANCE;
    }
}
