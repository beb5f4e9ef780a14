/*
 * Coroutine body that pops the back stack of the add-new-address fragment's navigation controller.
 * The fragment is fixed at construction. create copies it into a fresh instance bound to a new
 * continuation, invoke runs that copy, and invokeSuspend finishes without ever suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment;

import kotlinx.coroutines.CoroutineScope;

public final class AddNewAddressPopBackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewAddressFragment fragment;

    public AddNewAddressPopBackAction(AddNewAddressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddNewAddressPopBackAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddNewAddressPopBackAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        // Throws IllegalStateException if the fragment is not hosted under a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
