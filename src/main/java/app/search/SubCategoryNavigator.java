package app.search;

import android.os.Bundle;

import com.garnelia.levelshoes.data.models.SearchCategories;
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
import app.payment.NavigationHelper;

/**
 * Opens the sub-category screen for one SearchCategories entry. It passes the entry's children as
 * JSON, its name, and the search view model's gender.
 */
public final class SubCategoryNavigator extends SuspendLambdaBase implements Function2 {
    public final SearchFragment fragment;
    public final SearchCategories categories;

    public SubCategoryNavigator(SearchFragment fragment, SearchCategories categories, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.categories = categories;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchFragment fragment = this.fragment;
        SearchCategories categories = this.categories;

        return new SubCategoryNavigator(fragment, categories, completion);
    }

    @Override
    public final Object invoke(Object scope, Object arg1) {
        return ((SubCategoryNavigator) create(scope, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * categories may be null. Children and title are then passed as null instead of throwing. The
     * keys "categories", "title" and "gender" must match what the destination reads.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavigationHelper.findNavController(searchFragment);
        Bundle args = new Bundle();
        SearchCategories categories = this.categories;
        args.putString("categories", new JsonParser().toJson(categories != null ? categories.getChildren() : null));
        args.putString("title", categories != null ? categories.getName() : null);
        args.putString("gender", searchFragment.getSearchViewModel().gender);
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.navigateToSubCategory, args);
        return Unit.INSTANCE;
    }

}
