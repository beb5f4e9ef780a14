package app.search;

import android.os.Bundle;

import app.analytics4.AppUtils;
import app.network2.ApiResource;
import app.payment.NavigationHelper;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.search.SearchFragment;
import com.levelshoes.R;
import app.functional.Function2;
import hd.n_2;
import qo.Unit;
import app.coroutine.context.Continuation;
import app.dispatch.j0_2;
import vo.CoroutineSingletons;
import wo.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that opens product details from the search screen, passing the hit's product as JSON
 * under "product".
 */
public final class SearchProductNavigation extends SuspendLambda implements Function2 {
    public final SearchFragment fragment;
    public final ApiResource result;

    public SearchProductNavigation(SearchFragment fragment, ApiResource result, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The new instance keeps the same fragment and result.
        return new SearchProductNavigation(this.fragment, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchProductNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NavigationHelper.throwOnFailure(obj);
        j0_2 navController = NavigationHelper.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        n_2 jsonParser = new n_2();
        Object obj2 = this.result.data;
        // data must be a BaseModel.Hit whose source is a Product, or the casts throw. When data is
        // null, null is serialized.
        bundle.putString("product", jsonParser.h(obj2 != null ? (Product) ((BaseModel.Hit) obj2).getSource() : null));
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_searchScreen_to_nav_product_details, bundle);
        return Unit.INSTANCE;
    }
}
