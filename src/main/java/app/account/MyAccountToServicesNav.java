package app.account;

import app.analytics4.AppUtils;
import app.dispatch.NavController;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import core.Unit;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambdaBase;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class MyAccountToServicesNav extends SuspendLambdaBase implements Function2 {
    public final MyAccountFragment fragment;

    public MyAccountToServicesNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MyAccountToServicesNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToServicesNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        NavController navController = NavigationHelper.findNavController(fragment);
        AppUtils.navigateIfPresent(navController, R.id.action_accountScreen_to_servicesFragment);
        return Unit.INSTANCE;
    }
}
