/*
 * Coroutine body that opens product details. It reads a search hit from the held ApiResource,
 * serializes the hit's Product source with Gson into the product argument, and hands the
 * controller, the action_to_product_details action and the Bundle to
 * AppUtils.navigateIfPresentWithArgs. One invokeSuspend call runs it to the end.
 */
package app.home.revamp;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import app.analytics4.AppUtils;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.network2.ApiResource;
import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.home.revamp_landing.NewHomePageRevamp;
import com.levelshoes.R;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProductDetailsNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NewHomePageRevamp $receiver;

  public final ApiResource product;

  public ProductDetailsNavigationCoroutine(NewHomePageRevamp $receiver, ApiResource product, Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
    this.product = product;
  }

  @Override
  public final Continuation create(Object value, Continuation $completion) {
    // Each new instance reuses the same ApiResource; the create value is dropped.
    return new ProductDetailsNavigationCoroutine($receiver, this.product, $completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ProductDetailsNavigationCoroutine)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    NavController $receiver$iv = NavHostFragment.findNavController($receiver);
    Bundle args$iv = new Bundle();
    Gson gson$iv = new Gson();
    // getData must hold a BaseModel.Hit or be null; any other type throws ClassCastException here.
    BaseModel.Hit hit = (BaseModel.Hit)this.product.getData();
    // With no hit, Gson.toJson(null) yields the string "null", so the product argument is set in
    // both cases.
    args$iv.putString("product", gson$iv.toJson((hit != null) ? (Product)hit.getSource() : null));
    $result = Unit.INSTANCE;
    AppUtils.navigateIfPresentWithArgs($receiver$iv, R.id.action_to_product_details, args$iv);
    return Unit.INSTANCE;
  }
}
