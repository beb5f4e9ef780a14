package addressedit;

import com.garnelia.levelshoes.data.models.orderreview.address.Option;
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import qo.p0_2;

import app.wrappers.ValueHolder;

/**
 * Filters phone-code options by the query and posts the sorted result to optionsMutable.
 */
public final class OptionFilterJob extends wo.j_2 implements ep.f_2 {
    public final AddEditAddressViewModel viewModel;
    public final String query;

    public OptionFilterJob(AddEditAddressViewModel addEditAddressViewModel, String query, uo.e_2 continuation) {
        super(2, continuation);
        this.viewModel = addEditAddressViewModel;
        this.query = query;
    }

    @Override
    public final uo.e_2 create(Object value, uo.e_2 continuation) {
        return new OptionFilterJob(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OptionFilterJob) create((CoroutineScope) scope, (uo.e_2) continuation)).invokeSuspend(p0_2.a);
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
        // An empty query keeps every phone code, and the list is still sorted below.
        if (query.length() == 0) {
            list = (List) addEditAddressViewModel.phoneCodesMutable.d();
        } else {
            List phoneCodes = (List) addEditAddressViewModel.phoneCodesMutable.d();
            if (phoneCodes != null) {
                ArrayList matches = new ArrayList();
                for (Object item : phoneCodes) {
                    Option option = (Option) item;
                    // Match by country name or by dialling code with a leading "+"
                    if (mp.y_2.v(option.getName(), query, true) || mp.y_2.v(option.getCode(), mp.y_2.M("+", query), true)) {
                        matches.add(item);
                    }
                }
                list = matches;
            } else {
                list = null;
            }
        }
        // A null phone-code list becomes ro.m0_2.a before sorting.
        if (list == null) {
            list = ro.m0_2.a;
        }
        // Sorting applies to every branch, including the empty query.
        List sorted = ro.j0_2.Y(list, new OptionNameComparatorAlt());
        addEditAddressViewModel.optionsMutable.k(new ValueHolder(sorted));
        return p0_2.a;
    }
}
