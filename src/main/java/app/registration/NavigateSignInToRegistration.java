/*
 * Coroutine body that moves from the sign-in screen to the registration screen with no arguments.
 * invoke builds a fresh instance through create and runs invokeSuspend straight away. There is no
 * suspension point, so one call does the whole navigation and returns Unit.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.levelshoes.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics4.AppUtils;

public final class NavigateSignInToRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment signInFragment;

    public NavigateSignInToRegistration(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateSignInToRegistration(this.signInFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateSignInToRegistration) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the navigation is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        // This is the same action id that NavigateToRegistrationAction uses, but without the
        // product and source arguments.
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(this.signInFragment), R.id.action_signInFragment_to_registrationFragment);
        return Unit.INSTANCE;
    }
}
