/*
 * One-shot coroutine body that navigates from the search screen to the revamped home page, passing
 * sisComponent's data as JSON. invoke clones the lambda through create with the same fragment and
 * component, then runs invokeSuspend with Unit; the body never suspends.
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
import com.google.gson.Gson;
import app.network2.ApiResource;

public final class HomeRevampNavigator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchFragment fragment;

    public final ApiResource sisComponent;

    public HomeRevampNavigator(SearchFragment fragment, ApiResource sisComponent, Continuation completion) {

        super(2, completion);
        this.fragment = fragment;
        this.sisComponent = sisComponent;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new HomeRevampNavigator(this.fragment, this.sisComponent, completion);

    }

    @Override
    public final Object invoke(Object scope, Object arg1) {

        return ((HomeRevampNavigator) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here before any navigation work.
        kotlin.ResultKt.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(searchFragment);
        Bundle args = new Bundle();
        // sis_slug always carries the literal "slug", not a value taken from sisComponent.
        args.putString("sis_slug", "slug");
        // Gson turns the data into a JSON string; if getData returns null the stored string is
        // "null", and a null sisComponent throws NullPointerException here.
        args.putString("arg_sis_component", new Gson().toJson(this.sisComponent.getData()));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.action_searchScreen_to_newHomePageRevamp, args);
        return Unit.INSTANCE;

    }

}
