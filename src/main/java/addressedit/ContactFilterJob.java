package addressedit;

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import qo.p0_2;

import app.checkout.state.RegionUiState;

import app.wrappers.ValueHolder;

/**
 * Filters regions by the query and posts the result to eventMutable, never posting null.
 */
public final class ContactFilterJob extends wo.j_2 implements ep.f_2 {
    public final AddEditAddressViewModel viewModel;
    public final String query;

    public ContactFilterJob(AddEditAddressViewModel addEditAddressViewModel, String query, uo.e_2 continuation) {
        super(2, continuation);
        this.viewModel = addEditAddressViewModel;
        this.query = query;
    }

    @Override
    public final uo.e_2 create(Object value, uo.e_2 continuation) {
        return new ContactFilterJob(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactFilterJob) create((CoroutineScope) scope, (uo.e_2) continuation)).invokeSuspend(p0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        vo.a_2 suspended = vo.a_2.COROUTINE_SUSPENDED;
        xg.b_2.W(result);
        int stabilityParams = AddEditAddressViewModel.stabilityParams;
        AddEditAddressViewModel addEditAddressViewModel = this.viewModel;
        addEditAddressViewModel.getClass();
        String query = this.query;
        // An empty query posts the full region list as it is, with no dedup and no sorting.
        if (query.length() == 0) {
            list = (List) addEditAddressViewModel.regionsMutable.d();
        } else {
            List regions = (List) addEditAddressViewModel.regionsMutable.d();
            if (regions != null) {
                ArrayList matches = new ArrayList();
                for (Object region : regions) {
                    // Keeps the regions whose name passes mp.y_2.v against the query.
                    if (mp.y_2.v(((RegionUiState) region).name, query, true)) {
                        matches.add(region);
                    }
                }
                // Keep only the first region for each name
                HashSet seenNames = new HashSet();
                // Dedup runs after filtering, so names A, B, A give A (first seen) and B.
                ArrayList distinctMatches = new ArrayList();
                for (Object region : matches) {
                    if (seenNames.add(((RegionUiState) region).name)) {
                        distinctMatches.add(region);
                    }
                }
                // Only this filtered branch is sorted by name.
                list = ro.j0_2.Y(distinctMatches, new ContactNameComparator());
            } else {
                list = null;
            }
        }
        // A missing region list is replaced by ro.m0_2.a rather than posted as null.
        if (list == null) {
            list = ro.m0_2.a;
        }
        addEditAddressViewModel.eventMutable.k(new ValueHolder(list));
        return p0_2.a;
    }
}
