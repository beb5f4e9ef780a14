package app.registration;

import com.garnelia.levelshoes.data.models.UserModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment;
import core.Unit;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambdaBase;

/**
 * Hands the user built on the registration screen to the registration view model.
 */
public final class SaveUserCoroutine extends SuspendLambdaBase implements Function2 {
    public final RegistrationFragment registrationFragment;
    public final UserModel userModel;

    public SaveUserCoroutine(RegistrationFragment registrationFragment, UserModel userModel, Continuation continuation) {
        super(2, continuation);
        this.registrationFragment = registrationFragment;
        this.userModel = userModel;
    }

    @Override // lambdas.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserCoroutine(this.registrationFragment, this.userModel, continuation);
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        int i = RegistrationFragment.DEFAULT_VALUE;
        // This body does not suspend, so it returns as soon as registerUser returns.
        this.registrationFragment.getRegistrationViewModel().registerUser(this.userModel);
        return Unit.INSTANCE;
    }
}
