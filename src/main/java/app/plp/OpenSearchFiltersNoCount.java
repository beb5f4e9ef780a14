/*
 * Coroutine body that opens the search filters screen from a product list fragment. invoke builds
 * a fresh instance through create and runs invokeSuspend once with Unit; invokeSuspend never
 * suspends, so it packs the list's search state into a Bundle and navigates synchronously. The
 * search filter data is serialised with Gson, the general filter data is always the JSON of null,
 * and the product count is fixed at 0.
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

public final class OpenSearchFiltersNoCount extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ProductListFragment fragment;

   public OpenSearchFiltersNoCount(ProductListFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   
   /**
    * The value argument is ignored; the new instance binds the same fragment to the given
    * completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new OpenSearchFiltersNoCount(this.fragment, completion);
   }

   
   public final Object invoke(Object scope, Object completion) {
      return ((OpenSearchFiltersNoCount)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any navigation state is read.
      kotlin.ResultKt.throwOnFailure(result);
      ProductListFragment listFragment = this.fragment;
      NavController navController = NavHostFragment.findNavController(listFragment);
      Bundle args = new Bundle();
      Gson filterParser = new Gson();
      ProductListViewModel viewModel = listFragment.getProductListViewModel();
      // Gson serialises null as the text "null", so the receiver gets that string rather than a
      // missing key.
      args.putString("filter_data", filterParser.toJson(null));
      args.putString("plp_search_filter_data", filterParser.toJson(listFragment.getFiltersViewModel().getSearchFilterData()));
      // Fixed at 0, unlike the counting variant, which reads the total from the last search
      // response.
      args.putInt("products_count", 0);
      args.putBoolean("arg_coming_from_plp", true);
      // The search term is sent here, where the counting variant sends a category id instead.
      args.putString("plp_search_term", viewModel.getSearchTerm());
      args.putString("gender", viewModel.getDefaultGender());
      args.putString("plp_gender_type", viewModel.getGenderType());
      args.putString("plp_navigation_type", viewModel.getNavigationType());
      Unit unit = Unit.INSTANCE;
      // The Bundle is complete before this call, so the destination sees every key set above.
      AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_PLPSearchFiltersFragment, args);
      return Unit.INSTANCE;
   }
}
