/*
 * A coroutine body that pops the navigation back stack of the address form fragment it holds. When
 * invoked with a scope and a continuation, invoke builds a fresh instance through create with the
 * same fragment and runs invokeSuspend on it straight away, which completes without suspending.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddNewAddressPopBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewAddressFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }

    public AddNewAddressPopBackCoroutine(AddNewAddressFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AddNewAddressPopBackCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((AddNewAddressPopBackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
