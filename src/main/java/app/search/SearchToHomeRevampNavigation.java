/*
 * Moves from the sub-category fragment through the search_to_newHomePageRevamp action. It passes
 * the search result's data as JSON, plus a fixed slug argument. The body completes in one pass
 * without suspending and returns Unit.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import app.network2.ApiResource;
import com.garnelia.levelshoes.ui.search.SubCategoryFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SearchToHomeRevampNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubCategoryFragment fragment;
    /**
     * Its data may be of any type, because Gson serializes whatever is stored without a cast, so
     * no ClassCastException arises here.
     */
    public final ApiResource result;

    public SearchToHomeRevampNavigation(SubCategoryFragment subCategoryFragment, ApiResource apiResource, Continuation continuation) {
        super(2, continuation);
        this.fragment = subCategoryFragment;
        this.result = apiResource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the fragment and the result; the scope argument is discarded.
        return new SearchToHomeRevampNavigation(this.fragment, this.result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchToHomeRevampNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException when no navigation controller can be
        // found for the fragment.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle launch = new Bundle();
        // The "sis_slug" value is the literal "slug", not a value taken from the result.
        launch.putString("sis_slug", "slug");
        // Null data is written as the string "null"; any serialization error from Gson propagates
        // uncaught.
        launch.putString("arg_sis_component", new Gson().toJson(this.result.getData()));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.search_to_newHomePageRevamp, launch);
        return Unit.INSTANCE;
    }
}
