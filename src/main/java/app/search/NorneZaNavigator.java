/*
 * One-shot coroutine body that sends the search screen to the NorneZa page with targetUrl as its
 * argument. invoke makes a fresh instance through create, copying fragment and targetUrl, and runs
 * it immediately with Unit; nothing suspends.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;

import app.analytics4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

public final class NorneZaNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public final String targetUrl;
    public NorneZaNavigator(SearchFragment fragment, String targetUrl, Continuation completion) {

        super(2, completion);
        this.fragment = fragment;
        this.targetUrl = targetUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new NorneZaNavigator(this.fragment, this.targetUrl, completion);

    }

    @Override
    public final Object invoke(Object scope, Object arg1) {

        return ((NorneZaNavigator) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure carried by the resumed result before touching navigation.
        kotlin.ResultKt.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(searchFragment);
        Bundle bundle = new Bundle();
        // Stored under target_url as given; a null targetUrl is put into the bundle as a null
        // string.
        bundle.putString("target_url", this.targetUrl);
        Unit unit = Unit.INSTANCE;
        // Navigation goes through AppUtils.navigateIfPresentWithArgs with search_to_norneZaPage as
        // the destination id.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.search_to_norneZaPage, bundle);
        return Unit.INSTANCE;

    }

}
