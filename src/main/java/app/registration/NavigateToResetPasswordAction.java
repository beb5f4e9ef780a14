/*
 * Coroutine body that takes the user from sign-in to the reset-password screen. create makes a new
 * instance for every invoke, holding only the sign-in fragment. invokeSuspend performs the
 * navigation in one step with no suspension, then returns Unit.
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

public final class NavigateToResetPasswordAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInFragment signInFragment;

    public NavigateToResetPasswordAction(SignInFragment signInFragment, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed in is not stored; this lambda needs nothing from it.
        return new NavigateToResetPasswordAction(this.signInFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToResetPasswordAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the exception is rethrown and no navigation
        // happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException when the fragment has no NavController.
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(signInFragment), R.id.action_to_reset_password);
        return Unit.INSTANCE;
    }
}
