/*
 * Opens the product list from the landing fragment for one category, passing the category id, the
 * title and an empty gender type as navigation arguments. The body runs straight through with no
 * suspension and returns Unit. create builds a fresh instance with the same fragment, id and title
 * and ignores the scope value.
 */
package app.fenreno;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.garnelia.levelshoes.ui.home.fenreno.FenreNoLandingFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import app.analytics4.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NavigateToProductListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenreNoLandingFragment fragment;
    public final int categoryId;
    public final String title;

    public NavigateToProductListCoroutine(FenreNoLandingFragment fragment, int categoryId, String title, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToProductListCoroutine(this.fragment, this.categoryId, this.title, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((NavigateToProductListCoroutine) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when handed a failed Result; invoke always hands it Unit.
        kotlin.ResultKt.throwOnFailure(value);
        Bundle b = new Bundle();
        b.putInt("category_id", this.categoryId);
        b.putString("title", this.title);
        // The gender type is always sent from here as an empty string.
        b.putString("plp_gender_type","");

        // findNavController throws IllegalStateException when the fragment has no navigation host,
        // and that failure is not caught here.
        AppUtils.navigateIfPresentWithArgs(NavHostFragment.findNavController(this.fragment), R.id.nav_from_home_to_product_list, b);

        return Unit.INSTANCE;
    }

}
