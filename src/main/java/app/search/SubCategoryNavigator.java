/*
 * One-shot coroutine body that opens the sub-category screen for a chosen SearchCategories entry
 * from the search fragment. It packs the category's children as JSON, its name as title and the
 * search view model's landing key as gender, then navigates. invoke clones the lambda through
 * create, keeping fragment and categories, and runs it at once with Unit.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.data.models.SearchCategories;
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

public final class SubCategoryNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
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

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure from the resumed result before any navigation.
        kotlin.ResultKt.throwOnFailure(result);
        SearchFragment searchFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(searchFragment);
        Bundle args = new Bundle();
        SearchCategories categories = this.categories;
        // A null categories still navigates: Gson writes the string "null" for categories, and
        // title is put as null.
        args.putString("categories", new Gson().toJson(categories != null ? categories.getChildren() : null));
        args.putString("title", categories != null ? categories.getName() : null);
        // gender is read from the fragment's search view model when this runs, not captured with
        // categories.
        args.putString("gender", searchFragment.getSearchViewModel().getLandingKey());
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(controller, R.id.navigateToSubCategory, args);
        return Unit.INSTANCE;
    }

}
