package app.account;

import app.dispatch.NavController;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambdaBase;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that leaves the add-address screen by popping the back stack.
 */
public final class AddNewAddressPopBackAction extends SuspendLambdaBase implements Function2 {
    public final AddNewAddressFragment fragment;

    public AddNewAddressPopBackAction(AddNewAddressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a new instance, bound to the same fragment and completion.
        return new AddNewAddressPopBackAction(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddNewAddressPopBackAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so nothing is popped.
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.findNavController(fragment);
        // Completes in one call and returns Unit, because nothing here suspends.
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
