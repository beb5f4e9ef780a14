/*
 * Runs as a two-argument coroutine body that moves from the search fragment to the clickable
 * search view, passing "is_coming_from" set to "DefaultView" as its argument. It finishes in one
 * pass without suspending. invoke first builds a fresh copy through create and then runs
 * invokeSuspend on it with Unit as the resume value.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import app.bag.BagViewUtils;
import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class CategoryToClickableSearchNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public CategoryToClickableSearchNavigation(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryToClickableSearchNavigation(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException before any navigation.
        return ((CategoryToClickableSearchNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failed Result; the Unit passed by invoke lets
        // it through.
        kotlin.ResultKt.throwOnFailure(result);
        // The fragment must be reachable from a navigation host here, since findNavController
        // throws IllegalStateException when no controller is found.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundleCreateStringBundle = BagViewUtils.createStringBundle("is_coming_from", "DefaultView");
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.navigateFromCategoryToClickableSearchView, bundleCreateStringBundle);
        return Unit.INSTANCE;
    }
}
