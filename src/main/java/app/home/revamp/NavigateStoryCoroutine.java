/*
 * Coroutine body that opens the story component screen from the home fragment. create builds a new
 * instance from the fragment and slug and ignores the scope value, and invoke creates that
 * instance and runs it once. invokeSuspend finds the NavController, puts the slug and, if present,
 * the fragment's sisComponent as JSON into a Bundle, and navigates with the story action.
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

public final class NavigateStoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewHomePageRevamp fragment;

    public final String slug;

    public NavigateStoryCoroutine(NewHomePageRevamp newHomePageRevamp, String slug, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomePageRevamp;
        this.slug = slug;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateStoryCoroutine(this.fragment, this.slug, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((NavigateStoryCoroutine) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(result);
        NewHomePageRevamp newHomePageRevamp = this.fragment;
        // Throws IllegalStateException if the fragment is not hosted inside a navigation graph.
        androidx.navigation.NavController navController = NavHostFragment.findNavController(newHomePageRevamp);
        Bundle bundle = new Bundle();
        bundle.putString("slug", this.slug);
        // With no sisComponent the component key is left out entirely, so the bundle then holds
        // only the slug.
        if (newHomePageRevamp.sisComponent != null) {
            // sisComponent is read and serialized when the body runs, so any change made to it
            // before then is included in the JSON.
            bundle.putString("component", new Gson().toJson(newHomePageRevamp.sisComponent));
        }
        NavigationUtils.navigate(navController, R.id.action_homeScreen_to_storyComponentFragment, bundle);
        return Unit.INSTANCE;
    }
}
