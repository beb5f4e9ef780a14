/*
 * Coroutine body that pops the back stack for the personal-details fragment. create copies the
 * captured fragment into a new instance bound to the given continuation, and invoke runs that
 * copy. invokeSuspend resolves the navigation controller and pops one entry without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment;

import kotlinx.coroutines.CoroutineScope;

public final class PersonalDetailsPopBackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalDetailsFragment fragment;

    public PersonalDetailsPopBackAction(PersonalDetailsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PersonalDetailsPopBackAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws; Unit is passed as the result.
        return ((PersonalDetailsPopBackAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws IllegalStateException if the fragment is not under a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
