/*
 * Coroutine body that sends the user from the reset-password screen to the sign-in/registration
 * tab screen, tagging the move with a source name. create copies the captured fragment into a
 * fresh instance for each run, and invoke runs it at once. The body has no suspension point and
 * returns Unit.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.bag.BagViewUtils;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment;
import com.levelshoes.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import app.analytics4.AppUtils;

public final class NavigateResetToSignInTab extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordFragment resetPasswordFragment;

    public NavigateResetToSignInTab(ResetPasswordFragment resetPasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateResetToSignInTab(this.resetPasswordFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateResetToSignInTab) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any navigation.
        kotlin.ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException if the fragment is not inside a NavHost.
        NavController navControllerV = NavHostFragment.findNavController(this.resetPasswordFragment);
        // The arguments carry source_name "Register" for the destination screen.
        Bundle bundleCreateStringBundle = BagViewUtils.createStringBundle("source_name", "Register");
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navControllerV, R.id.action_resetPasswordFragment_to_signInRegistrationTabFragment2, bundleCreateStringBundle);
        return Unit.INSTANCE;
    }
}
