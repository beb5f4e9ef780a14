/*
 * Coroutine body that filters the view model's phone-code options by a search query and posts them
 * to filteredPhoneCodesMutable inside a ValueHolder. The options are sorted by name with
 * OptionNameComparatorAlt. An empty query keeps the whole list. For any other query an option
 * stays if its name contains the query, or if its code contains the query without a leading plus,
 * both ignoring case. Unlike the region filter, every path is sorted and options with duplicate
 * names are kept.
 */
package addressedit;

import com.garnelia.levelshoes.data.models.orderreview.address.Option;
import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.wrappers.ValueHolder;

public final class OptionFilterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddEditAddressViewModel viewModel;
    public final String query;

    public OptionFilterJob(AddEditAddressViewModel addEditAddressViewModel, String query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = addEditAddressViewModel;
        this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return new OptionFilterJob(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OptionFilterJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        kotlin.ResultKt.throwOnFailure(result);
        AddEditAddressViewModel addEditAddressViewModel = this.viewModel;
        addEditAddressViewModel.getClass();
        String query = this.query;
        // With an empty query the full list is kept, but it is still sorted before posting.
        if (query.length() == 0) {
            list = (List) addEditAddressViewModel.phoneCodesMutable.getValue();
        } else {
            List phoneCodes = (List) addEditAddressViewModel.phoneCodesMutable.getValue();
            // Null means no phone codes have been loaded; the empty-list fallback below covers it.
            if (phoneCodes != null) {
                ArrayList matches = new ArrayList();
                for (Object item : phoneCodes) {
                    Option option = (Option) item;
                    // Match by country name or by dialling code with a leading "+"
                    if (kotlin.text.StringsKt.contains(option.getName(), query, true) || kotlin.text.StringsKt.contains(option.getCode(), kotlin.text.StringsKt.removePrefix(query, "+"), true)) {
                        matches.add(item);
                    }
                }
                list = matches;
            } else {
                list = null;
            }
        }
        // A null phone-code list becomes the shared empty list before sorting.
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // Applied on every path, e.g. an unfiltered [UAE, Bahrain] is posted as [Bahrain, UAE].
        List sorted = kotlin.collections.CollectionsKt.sortedWith(list, new OptionNameComparatorAlt());
        // postValue lets this job run off the main thread, and observers receive the latest value
        // on the main thread.
        addEditAddressViewModel.filteredPhoneCodesMutable.postValue(new ValueHolder(sorted));
        return Unit.INSTANCE;
    }
}
