/*
 * Coroutine body that opens the search screen from the home fragment. create builds a new instance
 * from the fragment alone and drops the scope value. invoke creates that instance and runs it
 * once. invokeSuspend finds the NavController, builds a Bundle from two fixed strings and
 * navigates with the home-to-search action.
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

import app.bag.BagViewUtils;
import app.navigation.NavigationUtils;

public final class NavigateToSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewHomePageRevamp fragment;

    public NavigateToSearchCoroutine(NewHomePageRevamp newHomePageRevamp, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomePageRevamp;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not stored because this body never reads it.
        return new NavigateToSearchCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((NavigateToSearchCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Throws IllegalStateException if the fragment has no navigation host.
        androidx.navigation.NavController navController = NavHostFragment.findNavController(this.fragment);
        // Both fixed strings go to BagViewUtils.createStringBundle, and the Bundle it returns
        // becomes the navigation arguments.
        Bundle bundle = BagViewUtils.createStringBundle("nhp_search_txt", "NHPSearchBox");
        NavigationUtils.navigate(navController, R.id.action_from_nhp_to_clickableview_search, bundle);
        return Unit.INSTANCE;
    }
}
