/*
 * Coroutine body that leaves the delete-account flow by popping the navigation back stack to the
 * account destination. It then sets the main view model's selected item to the home tab. It has no
 * suspension point, so invokeSuspend runs straight through and returns Unit.
 */
package deleteaccount;

import com.garnelia.levelshoes.ui.MainViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DeleteAccountNavigationJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DeleteAccountFragment fragment;

    public DeleteAccountNavigationJob(DeleteAccountFragment deleteAccountFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DeleteAccountNavigationJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other argument type fails with
        // ClassCastException.
        return ((DeleteAccountNavigationJob) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DeleteAccountFragment deleteAccountFragment = this.fragment;
        // Back to the account screen, then select the home tab
        androidx.navigation.fragment.NavHostFragment.findNavController(deleteAccountFragment).popBackStack(R.id.nav_account, false);
        // LiveData.setValue, unlike postValue, must be called on the main thread, and it updates
        // observers of the selected item at once.
        deleteAccountFragment.getMainViewModel().getSelectedItemLiveData().setValue(R.id.nav_home);
        return Unit.INSTANCE;
    }
}
