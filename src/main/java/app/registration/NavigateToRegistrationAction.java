/*
 * Coroutine body that opens registration from sign-in, forwarding a product id, a product vpn
 * value and a source name as navigation arguments. The three strings are fixed at construction,
 * and create copies them into each fresh instance. invoke runs the body at once, returning Unit
 * without suspending.
 */
package app.registration;

import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.levelshoes.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import app.analytics4.AppUtils;

public final class NavigateToRegistrationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $productId;
    public final String $productVpn;
    public final String $sourceName;
    public final SignInFragment signInFragment;

    /**
     * Argument order matters: str, str2 and str3 become product id, product vpn and source name in
     * that order, and create passes them back in the same order.
     */
    public NavigateToRegistrationAction(SignInFragment signInFragment, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.signInFragment = signInFragment;
        this.$productId = str;
        this.$productVpn = str2;
        this.$sourceName = str3;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToRegistrationAction(this.signInFragment, this.$productId, this.$productVpn, this.$sourceName, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToRegistrationAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NavController navController = NavHostFragment.findNavController(this.signInFragment);
        // Any of the three strings may be null; Bundle.putString stores the key with a null value,
        // so the destination sees the key but no text.
        Bundle bundle = new Bundle();
        bundle.putString("product_id", this.$productId);
        bundle.putString("product_vpn", this.$productVpn);
        bundle.putString("source_name", this.$sourceName);
        Unit unit = Unit.INSTANCE;
        // This shares its action id with NavigateSignInToRegistration; only this path adds
        // arguments.
        AppUtils.navigateIfPresentWithArgs(navController, R.id.action_signInFragment_to_registrationFragment, bundle);
        return Unit.INSTANCE;
    }
}
