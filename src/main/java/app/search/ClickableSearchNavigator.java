/*
 * One-shot coroutine body that opens the clickable search view from the search fragment's
 * navigation controller. invoke builds a fresh copy through create and runs it at once with Unit,
 * so each call navigates once and never suspends.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;

import app.analytics4.AppUtils;
import app.bag.BagViewUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

public final class ClickableSearchNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public ClickableSearchNavigator(SearchFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when the resumed result carries a failure, so nothing navigates after an error.
        kotlin.ResultKt.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(searchFragment);

        // The arguments are the bundle BagViewUtils.createStringBundle returns for these two
        // literals.
        Bundle args = BagViewUtils.createStringBundle("nhp_search_txt", "NHPSearchBox");
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.navigateFromCategoryToClickableSearchView, args);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        // create ignores value; the copy keeps the same fragment and only takes the new
        // continuation.
        return new ClickableSearchNavigator(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object arg1) {
        return ((ClickableSearchNavigator) this.create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);

    }
}
