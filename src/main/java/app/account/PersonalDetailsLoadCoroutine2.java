/*
 * Coroutine body that reads the country-code list and the selected store's phone code from the
 * view model's configuration repository. It posts both values together as one Pair to the view
 * model's mutable data. create copies the captured view model into a new instance bound to the
 * given continuation, and invokeSuspend finishes without suspending.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.garnelia.levelshoes.ui.home.myaccount.PersonalDetailsViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PersonalDetailsLoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalDetailsViewModel viewModel;

    public PersonalDetailsLoadCoroutine2(PersonalDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PersonalDetailsLoadCoroutine2(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws. Unit is passed as the
        // result so no failure is rethrown.
        return ((PersonalDetailsLoadCoroutine2) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        PersonalDetailsViewModel viewModel = this.viewModel;
        // Both reads go through the same repository, so the list and the phone code come from one
        // configuration snapshot only if nothing changes it in between.
        List<String> list = viewModel.getConfigurationRepository().getCountryCode();
        // The selected store is dereferenced with no null check, so it must be set.
        String countryCode = viewModel.getConfigurationRepository().getStore().getPhoneCode();
        // Pair order matters to observers: the first value is the list and the second is the phone
        // code.
        viewModel.getMutableData().postValue(new Pair<>(list, countryCode));
        return Unit.INSTANCE;
    }
}
