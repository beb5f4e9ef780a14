package app.account;

import android.os.Bundle;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsFragment;
import com.levelshoes.R;

import app.functional.Function2;
import kotlinx.coroutines.CoroutineScope;
import qo.Unit;
import app.analytics4.AppUtils;
import app.coroutine.context.Continuation;
import app.dispatch.NavController;
import wo.SuspendLambda;
import app.payment.NavigationHelper;

/**
 * Opens the add-address form for the fragment's user, with an optional address id.
 */
public final class NavigateToAddNewAddressCoroutine extends SuspendLambda implements Function2 {
    public final String addressId;
    public final PersonalDetailsFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        NavigationHelper.throwOnFailure(obj);
        NavController findNavController = NavigationHelper.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // userId is read when the coroutine runs, not when it was created, so any change in
        // between is used.
        bundle.putLong("customer_id", this.fragment.userId);
        // Renaming "customer_id" or "address_id" changes the argument names the destination
        // receives.
        bundle.putString("address_id", this.addressId);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(findNavController, R.id.action_personalDetailsFragment_to_addNewAddressFragment, bundle);
        return Unit.INSTANCE;
    }

    /**
     * The 2 matches the two arguments, scope and continuation, that invoke takes.
     */
    public NavigateToAddNewAddressCoroutine(PersonalDetailsFragment fragment, String addressId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.addressId = addressId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same addressId.
        return new NavigateToAddNewAddressCoroutine(this.fragment, this.addressId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateToAddNewAddressCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
