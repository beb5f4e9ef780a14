/*
 * Coroutine body that navigates the home fragment to itself with a component serialized into the
 * arguments. create builds a new instance from the fragment and the resource and does not keep the
 * scope value. invoke creates that instance and runs it once. invokeSuspend finds the fragment's
 * NavController, fills a Bundle with two strings and calls NavigationUtils.navigate with the self
 * action.
 */
package app.home.revamp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;
import com.levelshoes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;
import app.navigation.NavigationUtils;
import app.network2.ApiResource;

public final class NavigateSelfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewHomePageRevamp fragment;

    public final ApiResource resource;

    public NavigateSelfCoroutine(NewHomePageRevamp newHomePageRevamp, ApiResource apiResource, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomePageRevamp;
        this.resource = apiResource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateSelfCoroutine(this.fragment, this.resource, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((NavigateSelfCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if resumed with a failed Result, before any navigation
        // happens.
        kotlin.ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putString("sis_slug", "slug");
        // Gson serializes resource.data as it is at run time, so later changes to that
        // object before this runs are included.
        bundle.putString("arg_sis_component", new Gson().toJson(this.resource.getData()));
        // Both bundle entries are strings, so the destination receives the component as JSON text,
        // not as an object.
        NavigationUtils.navigate(navController, R.id.action_homeScreen_self, bundle);
        return Unit.INSTANCE;
    }
}
