/*
 * One-shot coroutine body that reloads the revamped home data for a query through the search
 * fragment's NewHomePageRevampViewModel. invoke clones the lambda with the same fragment and query
 * through create and runs it at once with Unit; the body does not suspend.
 */
package app.search;

import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevampViewModel;
import com.garnelia.levelshoes.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SearchQueryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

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

        // A failure carried in the resumed result is rethrown, so the error state is left unreset.
        kotlin.ResultKt.throwOnFailure(result);
        // Order matters here. errorLiveData is handed null before loadData(query) starts, so
        // anything loadData puts there comes afterwards. Both calls use the same view model.
        SearchFragment searchFragment = this.fragment;

        NewHomePageRevampViewModel newHomeViewModel = searchFragment.getNewHomeViewModel();
        newHomeViewModel.getErrorLiveData().setValue(null);
        // query is the value captured at construction and copied by create, passed on unchanged.
        newHomeViewModel.loadData(this.query);
        return Unit.INSTANCE;

    }

}
