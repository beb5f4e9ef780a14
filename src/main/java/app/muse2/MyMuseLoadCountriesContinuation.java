/*
 * Coroutine body that fills the enrolment screen's country picker data from the view model's
 * configuration repository. create binds a fresh instance to the same view model, and invoke runs
 * it at once with Unit. invokeSuspend never suspends: it reads the country code list and the
 * selected country's dial code, then posts both together to the view model's state as a Pair, list
 * first and dial code second. A failed result passed in is rethrown before any repository read.
 */
package app.muse2;

import com.garnelia.levelshoes.ui.muse.enroll.MyMuseViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;

public final class MyMuseLoadCountriesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MyMuseViewModel viewModel;

    public MyMuseLoadCountriesContinuation(MyMuseViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new MyMuseLoadCountriesContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MyMuseLoadCountriesContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object realvalue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingleton;
        coroutinesingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried by a failed result, so no repository read or post happens.
        kotlin.ResultKt.throwOnFailure(realvalue);
        ArrayList countries = viewModel.getConfigurationRepository().getCountryCodes();
        String phoneCode = viewModel.getConfigurationRepository().getSelectedCountry().getDial_code();
        // postValue, rather than setValue, lets this run off the main thread; observers get the
        // list and dial code in one update.
        viewModel.getState().postValue(new Pair(countries, phoneCode));
        return Unit.INSTANCE;
    }
}
