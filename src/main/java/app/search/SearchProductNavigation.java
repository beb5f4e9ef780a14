/*
 * Opens product details from the main search fragment. The Product inside a search hit is turned
 * into JSON with Gson and passed as the "product" argument through the
 * action_searchScreen_to_nav_product_details action. It runs in one pass without suspending and
 * returns Unit.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import app.network2.ApiResource;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SearchProductNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;
    /**
     * Its data is cast to a BaseModel.Hit when present; null data is allowed.
     */
    public final ApiResource result;

    public SearchProductNavigation(SearchFragment fragment, ApiResource result, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy that runs keeps the same fragment and result; the scope passed in is ignored.
        return new SearchProductNavigation(this.fragment, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchProductNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws IllegalStateException if no navigation controller can be found for the fragment.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        Gson jsonParser = new Gson();
        Object obj2 = this.result.getData();
        // The casts throw ClassCastException for data that is not a Hit or a source that is not a
        // Product. Null data or a null source becomes the JSON text "null".
        bundle.putString("product", jsonParser.toJson(obj2 != null ? (Product) ((BaseModel.Hit) obj2).getSource() : null));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_searchScreen_to_nav_product_details, bundle);
        return Unit.INSTANCE;
    }
}
