/*
 * A coroutine body that, when run, asks the helper navigateIfPresent to take the account
 * fragment's nav controller to the about-us destination. The invoke method builds a fresh instance
 * through create with the same fragment and runs invokeSuspend on it at once, which completes
 * without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment;
import com.levelshoes.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.analytics4.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToAboutUsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccountFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(this.fragment), R.id.action_accountScreen_to_aboutUsFragment);
        return Unit.INSTANCE;
    }

    public NavigateToAboutUsCoroutine(MyAccountFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToAboutUsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((NavigateToAboutUsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
