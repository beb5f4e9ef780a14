package app.search;

import android.os.Bundle;

import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;

import app.analytics4.AppUtils;
import app.core.Unit;
import app.coroutine.SuspendLambdaBase;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.dispatch.NavController;
import app.functional.Function2;
import app.json.JsonParser;
import app.network2.ApiResource;
import app.payment.NavigationHelper;

/**
 * Opens the revamped home page from search, with one component's data serialized to JSON.
 */
public final class HomeRevampNavigator extends SuspendLambdaBase implements Function2 {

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

    /**
     * sisComponent must be non-null, because its data field is read without a check.
     */
    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavigationHelper.findNavController(searchFragment);
        Bundle args = new Bundle();
        // "sis_slug" always carries the literal "slug", not a value taken from sisComponent.
        args.putString("sis_slug", "slug");
        args.putString("arg_sis_component", new JsonParser().toJson(this.sisComponent.data));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.action_searchScreen_to_newHomePageRevamp, args);
        return Unit.INSTANCE;

    }

}
