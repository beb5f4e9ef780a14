/*
 * Coroutine body that reads the list of phone codes and the selected store's phone code from the
 * configuration repository, then posts them as one Pair to the view model's phone codes. It never
 * suspends and always returns Unit.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationViewModel;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Publishes the available phone codes together with the configured country's
 * default phone code.
 */
public final class LoadPhoneCodesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegistrationViewModel viewModel;

    public LoadPhoneCodesCoroutine(RegistrationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the view model is carried into the new instance.
        LoadPhoneCodesCoroutine coroutine = new LoadPhoneCodesCoroutine(this.viewModel, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((LoadPhoneCodesCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RegistrationViewModel vm = this.viewModel;
        // Both reads are plain repository calls made on the dispatching thread; nothing here
        // catches a throw from either, so it ends the coroutine.
        List<String> codesList = vm.getConfigurationRepository().getCountryCode();
        // The selected store is dereferenced directly, so it must be set here.
        String defaultCode = vm.getConfigurationRepository().getStore().getPhoneCode();
        // Posting the list and the default together means observers receive both in one update
        // rather than in two separate values.
        vm.getPhoneCodes().postValue(new Pair<>(codesList, defaultCode));
        return Unit.INSTANCE;
    }
}
