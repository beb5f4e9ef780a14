/*
 * Coroutine body that asks the registration fragment's view model to register the given user.
 * create rebuilds it around the same fragment and user model, and invoke runs it immediately. The
 * body does not suspend; whatever registerUser does next happens inside the view model, and this
 * body just returns Unit.
 */
package app.registration;

import com.garnelia.levelshoes.data.models.UserModel;
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationFragment registrationFragment;
    public final UserModel userModel;

    public SaveUserCoroutine(RegistrationFragment registrationFragment, UserModel userModel, Continuation continuation) {
        super(2, continuation);
        this.registrationFragment = registrationFragment;
        // The user model is held as given and handed to registerUser without changes.
        this.userModel = userModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveUserCoroutine(this.registrationFragment, this.userModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so registration is not attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = RegistrationFragment.DEFAULT_VALUE;
        // The view model is fetched through the fragment on each run rather than cached in this
        // lambda.
        this.registrationFragment.getRegistrationViewModel().registerUser(this.userModel);
        return Unit.INSTANCE;
    }
}
