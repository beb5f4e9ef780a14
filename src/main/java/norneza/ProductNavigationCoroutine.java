/*
 * Navigates from the page to product details. invokeSuspend finds the page's NavController, stores
 * the captured result's product as JSON under the product key, and follows
 * R.id.action_to_product_details. create copies the captured page and resource into a fresh
 * instance for each launch, and the body never suspends.
 */
package norneza;

import android.os.Bundle;

import app.analytics4.AppUtils;
import app.network2.ApiResource;

import com.garnelia.levelshoes.data.models.BaseModel;
import com.garnelia.levelshoes.data.models.Product;
import com.garnelia.levelshoes.ui.home.landing.NorneZaPage;
import com.levelshoes.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

public final class ProductNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResource $it;
    public final NorneZaPage this$0;

    public ProductNavigationCoroutine(NorneZaPage page, ApiResource resource, Continuation continuation) {
        super(2, continuation);
        this.this$0 = page;
        this.$it = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProductNavigationCoroutine(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProductNavigationCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(resumeValue);
        // findNavController throws if the page is not inside a navigation host, so the page must
        // still be attached when this runs.
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
        Bundle args = new Bundle();
        // A new Gson per run serialises the Product with default settings; a null source is
        // written as the JSON text null.
        com.google.gson.Gson serializer = new com.google.gson.Gson();
        // The cast expects the resource's data to be a BaseModel.Hit; data of any other type
        // throws ClassCastException.
        BaseModel.Hit hit = (BaseModel.Hit) this.$it.getData();
        // A missing hit still adds the argument: serializer.toJson receives null instead of the step
        // being skipped.
        args.putString("product", serializer.toJson(hit != null ? (Product) hit.getSource() : null));
        Unit unit = Unit.INSTANCE;
        // Navigation runs only after the bundle is complete, so the product argument is already
        // set when the action fires.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_to_product_details, args);
        return Unit.INSTANCE;
    }
}
