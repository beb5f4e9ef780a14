/*
 * Runs one password-change request as a coroutine body. It posts a loading state to the view
 * model's change-password result, sends the email and new password through the register
 * repository's resetPassword call, and then posts either success with the response body or a
 * bad-request state. create copies the captured view model, email and password into a fresh
 * instance for each start, and invoke chains create into invokeSuspend.
 */
package app.registration;

import com.garnelia.levelshoes.data.models.UserModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ChangePasswordViewModel;
import app.network2.ApiResource;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sends a password change request for the given email and publishes the
 * loading, success or error state to the view model.
 */
public final class ChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String password;
    /**
     * Holds the CoroutineScope passed to create; it stays null on an instance built by the
     * constructor alone.
     */
    public Object scope;
    public final ChangePasswordViewModel viewModel;
    public final String email;

    /**
     * Arity 2 matches invoke's two arguments, the scope and the continuation.
     */
    public ChangePasswordCoroutine(ChangePasswordViewModel viewModel, String email, String password, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChangePasswordCoroutine coroutine = new ChangePasswordCoroutine(this.viewModel, this.email, this.password, completion);
        coroutine.scope = value;

        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a fresh copy from create, so a run never changes the fields of this
        // instance.
        Object result = ((ChangePasswordCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is posted.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChangePasswordViewModel vm = this.viewModel;
        String em = this.email;
        String pw = this.password;
        try {
            Result.Companion resultCompanion = Result.Companion;
            ApiResource.Companion companion = ApiResource.Companion;
            vm.getChangePasswordResult().postValue(ApiResource.Companion.loading());
            // Only the new password and the email are set; every other field of the model is null.
            // The reset token sent with them is the verification code the customer entered.
            UserModel um = new UserModel(null, pw, em, null, null, null, null, null, null);
            // execute() is Retrofit's blocking call, so the request runs on whatever thread this
            // coroutine is dispatched to, and the body never suspends.
            Response<String> response = vm.getRegisterRepository().resetPassword(um).execute();
            if (response.isSuccessful()) {
                // The code is always posted as 200, whatever 2xx status the server actually
                // returned.
                vm.getChangePasswordResult().postValue(ApiResource.Companion.success(200, response.body()));
            } else {
                vm.getChangePasswordResult().postValue(ApiResource.Companion.badRequest());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            kotlin.ResultKt.createFailure(th);
            vm.getChangePasswordResult().postValue(ApiResource.Companion.badRequest());
        }

        return Unit.INSTANCE;
    }
}
