package app.search;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;
import com.garnelia.levelshoes.ui.search.SearchFragment;

import app.core.Unit;
import app.coroutine.SuspendLambdaBase;
import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.functional.Function2;
import app.payment.NavigationHelper;

/**
 * Coroutine body that reloads the home view model for the given query.
 */
public final class SearchQueryUpdater extends SuspendLambdaBase implements Function2 {

    public final String query;

    public final SearchFragment fragment;

    public SearchQueryUpdater(SearchFragment fragment, String query, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchQueryUpdater(this.fragment, this.query, completion);

    }

    @Override
    public final Object invoke(Object scope, Object arg1) {

        return ((SearchQueryUpdater) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        NavigationHelper.throwOnFailure(result);
        // Order matters here. errorLiveData is handed null before loadData(query) starts, so
        // anything loadData puts there comes afterwards. Both calls read the same delegate.
        SearchFragment searchFragment = this.fragment;

        ((NewHomePageRevampViewModel) searchFragment.newHomeViewModelDelegate.getValue()).errorLiveData.j(null);
        ((NewHomePageRevampViewModel) searchFragment.newHomeViewModelDelegate.getValue()).loadData(this.query);
        return Unit.INSTANCE;

    }

}
