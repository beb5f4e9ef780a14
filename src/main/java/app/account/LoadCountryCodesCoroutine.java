/*
 * A coroutine body that reads the country code list and the default country's phone code from the
 * view model's configuration repository. It posts them together as a Pair on addressFields.
 * Nothing is caught, so a failure in either read propagates out of invokeSuspend and nothing is
 * posted.
 */
package app.account;

import com.garnelia.levelshoes.ui.home.myaccount.AddNewAddressViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCountryCodesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewAddressViewModel viewModel;

    public LoadCountryCodesCoroutine(AddNewAddressViewModel addressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addressViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCountryCodesCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCountryCodesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList list = this.viewModel.configurationRepository.getCountryCodes();
        // getDefaultCountry must return a non-null country here, or getPhoneCode throws
        // NullPointerException.
        String phoneCode = this.viewModel.configurationRepository.getDefaultCountry().getPhoneCode();
        androidx.lifecycle.MutableLiveData addressFields = this.viewModel.addressFields;
        // Observers get the list as the first element and the phone code as the second.
        addressFields.postValue(new Pair(list, phoneCode));
        return Unit.INSTANCE;
    }
}
