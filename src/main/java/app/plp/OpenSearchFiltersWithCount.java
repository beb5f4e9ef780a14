/*
 * Coroutine body that opens the search filters screen from a product list fragment, passing the
 * current product total. invoke creates a fresh instance through create and runs invokeSuspend
 * once with Unit, which never suspends. invokeSuspend serialises the filter state with Gson, reads
 * the total from the last search response's pagination, and adds the category id, gender and
 * navigation fields before navigating through AppUtils.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import kotlin.Unit;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import com.levelshoes.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.gson.Gson;
import com.garnelia.levelshoes.data.models.PLPSearchProductsResponse;
import com.garnelia.levelshoes.ui.plp.ProductListViewModel;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;
import app.analytics4.AppUtils;

public final class OpenSearchFiltersWithCount extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ProductListFragment fragment;

   public OpenSearchFiltersWithCount(ProductListFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; the new instance binds the same fragment to the given
      // completion.
      return new OpenSearchFiltersWithCount(this.fragment, completion);
   }

   
   public final Object invoke(Object scope, Object completion) {
      return ((OpenSearchFiltersWithCount)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the fragment or view model is touched.
      kotlin.ResultKt.throwOnFailure(object);
      ProductListFragment listFragment = this.fragment;
      NavController navController = NavHostFragment.findNavController(listFragment);
      Bundle args = new Bundle();
      Gson filterParser = new Gson();
      ProductListViewModel viewModel = listFragment.getProductListViewModel();
      // Gson serialises null as the text "null", so this key always holds that string.
      args.putString("filter_data", filterParser.toJson(null));
      args.putString("plp_search_filter_data", filterParser.toJson(listFragment.getFiltersViewModel().getSearchFilterData()));
      // The count of the first page may not be known yet; a missing count becomes 0 so putInt
      // never unboxes null.
      PLPSearchProductsResponse response = viewModel.getSearchResponse();
      // A response whose pagination reports 42 gives products_count 42; a null response, null
      // pagination or null total falls through to 0.
      Integer countValue = response != null && response.getPagination() != null ? response.getPagination().getTotalCount() : null;
      int productsCount;
      if (countValue != null) {
         productsCount = countValue;
      } else {
         productsCount = 0;
      }

      args.putInt("products_count", productsCount);
      args.putBoolean("arg_coming_from_plp", true);
      // The category id is sent here, where the no-count variant sends the search term instead.
      args.putInt("category_id", viewModel.getCategoryId());
      args.putString("gender", viewModel.getDefaultGender());
      args.putString("plp_gender_type", viewModel.getGenderType());
      args.putString("plp_navigation_type", viewModel.getNavigationType());
      Unit unit = Unit.INSTANCE;
      // Navigation runs only after every argument, including the resolved count, is in the Bundle.
      AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_PLPSearchFiltersFragment, args);
      return Unit.INSTANCE;
   }
}
