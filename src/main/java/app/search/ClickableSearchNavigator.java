package app.search;

import android.os.Bundle;

import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;

import app.analytics4.AppUtils;
import app.bag.BagViewUtils;
import app.core.Unit;
import app.coroutine.SuspendLambdaBase;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.dispatch.NavController;
import app.functional.Function2;
import app.payment.NavigationHelper;

/**
 * Opens the clickable search view from the category screen.
 */
public final class ClickableSearchNavigator extends SuspendLambdaBase implements Function2 {
    public final SearchFragment fragment;

    public ClickableSearchNavigator(SearchFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Never suspends. It makes one navigation call and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavigationHelper.findNavController(searchFragment);

        // Both literals make up the only argument. The destination must read them unchanged.
        Bundle args = BagViewUtils.createStringBundle("nhp_search_txt", "NHPSearchBox");
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.navigateFromCategoryToClickableSearchView, args);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new ClickableSearchNavigator(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object arg1) {
        return ((ClickableSearchNavigator) this.create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);

    }
}
