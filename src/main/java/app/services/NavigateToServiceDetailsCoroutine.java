/*
 * Coroutine body that serializes a ServiceDetails to JSON with Gson and navigates from the
 * services screen along the service-details action, carrying the JSON in a Bundle. It completes in
 * one pass without suspending. invoke copies the captured fragment and details into a new instance
 * for each run, so every run sees the values given at construction.
 */
package app.services;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;

import com.garnelia.levelshoes.data.models.ServiceDetails;
import com.garnelia.levelshoes.ui.profile.services.ServicesFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateToServiceDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServiceDetails details;

    public final ServicesFragment fragment;

    public NavigateToServiceDetailsCoroutine(ServicesFragment fragment, ServiceDetails serviceDetails, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.details = serviceDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToServiceDetailsCoroutine(fragment, details, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToServiceDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown here, before any Bundle is built or navigation attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Bundle i = new Bundle();
        // A new Gson is made on each run, and the details travel as one JSON string under the key
        // service_details, not as separate bundle entries.
        i.putString("service_details", new Gson().toJson(details));
        // Controller, action id and bundle are passed to AppUtils.navigateIfPresentWithArgs, which
        // performs the navigation step.
        AppUtils.navigateIfPresentWithArgs(findNavController, R.id.action_servicesFragment_to_serviceDetailsFragment, i);
        return Unit.INSTANCE;
    }
}
