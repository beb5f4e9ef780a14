/*
 * Coroutine body that opens another product list screen from a category action. It joins the
 * action's gender filters into one comma-separated string and takes a category id from the search
 * banner's action when one is present. It puts these, together with the action's gender, sort and
 * navigation types, into the navigation bundle. It never suspends and returns Unit.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import java.util.Iterator;

import com.garnelia.levelshoes.data.models.NHPCategoryAction;
import com.garnelia.levelshoes.data.models.NHPCategoryFilters;
import com.garnelia.levelshoes.data.models.PLPSearchBanner;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import app.analytics4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductListNavigationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PLPSearchBanner $searchBanner;
    public final NHPCategoryAction $it;
    public final ProductListFragment $this_openPageWithArguments;

    public ProductListNavigationLambda(ProductListFragment productListFragment, NHPCategoryAction nHPCategoryAction, PLPSearchBanner pLPSearchBanner, Continuation continuation) {
        super(2, continuation);
        this.$it = nHPCategoryAction;
        this.$this_openPageWithArguments = productListFragment;
        this.$searchBanner = pLPSearchBanner;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        PLPSearchBanner pLPSearchBanner = this.$searchBanner;
        return new ProductListNavigationLambda(this.$this_openPageWithArguments, this.$it, pLPSearchBanner, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductListFragment productListFragment = this.$this_openPageWithArguments;
        // findNavController throws IllegalStateException when the fragment has no navigation host.
        NavController navController = NavHostFragment.findNavController(productListFragment);
        Bundle bundle = new Bundle();
        productListFragment.getProductListViewModel().getClass();
        bundle.putString("category_path", null);
        NHPCategoryAction nHPCategoryAction = this.$it;
        NHPCategoryFilters filters = nHPCategoryAction.getFilters();
        // str starts empty and stays empty when the action has no filters or no gender list.
        String str = "";
        if (filters != null) {
            Iterable gender = filters.getGender();
            if (gender != null) {
                Iterator it = gender.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    // The first gender is taken as is and later ones follow a comma, so ["men",
                    // "women"] gives "men,women". An empty leading entry leaves str empty, so the
                    // next entry gets no comma in front of it.
                    str = str.length() == 0 ? str2 : str + "," + str2;
                }
            }
        }
        PLPSearchBanner searchBanner = this.$searchBanner;
        // category_id is put only when the banner, its action and the id all exist; otherwise the
        // key is left out. intValue cuts off any fraction of a non-integer Number.
        if (searchBanner != null) {
            NHPCategoryAction action = searchBanner.getAction();
            if (action != null) {
                Number categoryID = action.getCategoryID();
                if (categoryID != null) {
                    bundle.putInt("category_id", categoryID.intValue());
                }
            }
        }
        productListFragment.getProductListViewModel().getClass();
        bundle.putString("title", null);
        // The same joined string is stored under both gender and gender_filter.
        bundle.putString("gender", str);
        bundle.putString("gender_filter", str);
        // The gender type, sort type and navigation type are copied as they are, including nulls.
        bundle.putString("plp_gender_type", nHPCategoryAction.getGenderType());
        bundle.putString("plp_sort_type", nHPCategoryAction.getSortType());
        bundle.putString("plp_navigation_type", nHPCategoryAction.getType());
        Unit unit = Unit.INSTANCE;
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_productListScreen, bundle);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((ProductListNavigationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
