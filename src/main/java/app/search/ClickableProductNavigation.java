/*
 * Opens product details from the clickable search view. The product inside a search result is
 * serialized to JSON with Gson and handed over as the "product" string argument. The coroutine
 * body does all its work in one pass and returns Unit.
 */
package app.search;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import app.network2.ApiResource;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.search.ClickableViewSearchFragment;
import com.levelshoes.R;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClickableProductNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClickableViewSearchFragment fragment;
    /**
     * Holds the search outcome; its data, when present, is cast to a BaseModel.Hit whose source is
     * cast to a Product.
     */
    public final ApiResource result;

    public ClickableProductNavigation(ClickableViewSearchFragment fragment, ApiResource result, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries both the fragment and the result into the copy that actually runs; the scope
        // value passed in is dropped.
        return new ClickableProductNavigation(this.fragment, this.result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClickableProductNavigation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // findNavController throws IllegalStateException when the fragment has no navigation host,
        // before any serialization takes place.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle stringBundle = new Bundle();
        Gson jsonParser = new Gson();
        Object data = this.result.getData();
        // Data that is not a Hit, or a source that is not a Product, throws ClassCastException
        // here. Null data or a null source reaches Gson as null and is written as the text "null".
        stringBundle.putString("product", jsonParser.toJson(data != null ? (Product) ((BaseModel.Hit) data).getSource() : null));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.nav_from_clickableview_to_product_details, stringBundle);
        return Unit.INSTANCE;
    }
}
