/*
 * Coroutine body that sends the my-account fragment toward the FAQ screen through its navigation
 * controller. The fragment is captured at construction and copied by create into each new
 * instance. invoke runs that copy, and invokeSuspend completes with Unit without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import app.analytics4.AppUtils;
import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class MyAccountToFaqNav extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    public MyAccountToFaqNav(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the fragment and the new continuation carry over.
        return new MyAccountToFaqNav(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyAccountToFaqNav) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        NavController navController = NavHostFragment.findNavController(fragment);
        // Whether navigation actually happens is decided by AppUtils.navigateIfPresent for this
        // action id; nothing is passed as arguments.
        AppUtils.navigateIfPresent(navController, R.id.action_my_account_to_faq);
        return Unit.INSTANCE;
    }
}
