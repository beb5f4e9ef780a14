package deleteaccount;

import com.garnelia.levelshoes.ui.MainViewModel;
import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountFragment;
import com.levelshoes.R;

import kotlinx.coroutines.CoroutineScope;

import qo.p0_2;

/**
 * A one-shot job that holds only the fragment, and create copies that reference into a fresh
 * instance.
 */
public final class DeleteAccountNavigationJob extends wo.j_2 implements ep.f_2 {
    public final DeleteAccountFragment fragment;

    public DeleteAccountNavigationJob(DeleteAccountFragment deleteAccountFragment, uo.e_2 continuation) {
        super(2, continuation);
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final uo.e_2 create(Object value, uo.e_2 continuation) {
        return new DeleteAccountNavigationJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance, so no state carries over between runs.
        return ((DeleteAccountNavigationJob) create((CoroutineScope) scope, (uo.e_2) continuation)).invokeSuspend(p0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing below suspends, so the whole navigation finishes within one call.
        vo.a_2 suspended = vo.a_2.COROUTINE_SUSPENDED;
        xg.b_2.W(result);
        DeleteAccountFragment deleteAccountFragment = this.fragment;
        // Back to the account screen, then select the home tab
        xg.b_2.v(deleteAccountFragment).r(R.id.nav_account, false);
        int stabilityFlag = DeleteAccountFragment.STABILITY_FLAG;
        ((MainViewModel) deleteAccountFragment.mainViewModel.getValue()).selectedItemLiveData.j(new Integer(R.id.nav_home));
        return p0_2.a;
    }
}
