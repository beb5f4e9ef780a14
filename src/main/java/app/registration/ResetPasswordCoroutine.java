/*
 * Coroutine body that steps back from the reset-password screen via navigateUp. create binds a
 * fresh copy to each continuation, and invoke runs it immediately. The body never suspends and
 * returns Unit.
 */
package app.registration;

import androidx.navigation.fragment.NavHostFragment;
import com.garnelia.levelshoes.ui.home.myaccount.registration.ResetPasswordFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetPasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordFragment resetPasswordFragment;

    public ResetPasswordCoroutine(ResetPasswordFragment resetPasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.resetPasswordFragment = resetPasswordFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the scope argument is unused.
        return new ResetPasswordCoroutine(this.resetPasswordFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from resume is rethrown before navigating.
        kotlin.ResultKt.throwOnFailure(obj);
        // navigateUp moves to the parent destination; its boolean result, false when it could not
        // navigate, is ignored.
        NavHostFragment.findNavController(this.resetPasswordFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
