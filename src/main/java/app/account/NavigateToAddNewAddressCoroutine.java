/*
 * A coroutine body that opens the add-address screen from personal details, passing the customer
 * id and address id as arguments. It builds a bundle from the fragment's userId and the stored
 * addressId, then hands the nav controller, the action id and the bundle to
 * navigateIfPresentWithArgs. The invoke method builds a fresh instance through create with the
 * same fragment and id and runs it at once.
 */
package app.account;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment;
import com.levelshoes.R;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.analytics4.AppUtils;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToAddNewAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String addressId;
    public final PersonalDetailsFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // userId is read when the body runs, not when the coroutine is created, so a value changed
        // in between is what gets sent.
        bundle.putLong("customer_id", this.fragment.userId);
        // Bundle accepts a null string, so a null addressId gives an entry with a null value
        // rather than no entry.
        bundle.putString("address_id", this.addressId);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(findNavController, R.id.action_personalDetailsFragment_to_addNewAddressFragment, bundle);
        return Unit.INSTANCE;
    }

    public NavigateToAddNewAddressCoroutine(PersonalDetailsFragment fragment, String addressId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.addressId = addressId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance carries the same fragment and addressId, so each run navigates with the
        // same address.
        return new NavigateToAddNewAddressCoroutine(this.fragment, this.addressId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((NavigateToAddNewAddressCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
