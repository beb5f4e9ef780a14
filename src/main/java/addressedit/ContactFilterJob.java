/*
 * Coroutine body that filters the view model's region list by a search query and posts the result
 * to filteredRegionsMutable wrapped in a ValueHolder. An empty query passes the current regions
 * through in their stored order. Any other query keeps case-insensitive name matches, drops later
 * regions that repeat a name, and sorts the rest by name with ContactNameComparator. invoke builds
 * a fresh job through create with the same view model and query and runs it at once with Unit.
 */
package addressedit;

import com.garnelia.levelshoes.ui.orderreview.views.address.AddEditAddressViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.checkout.state.RegionUiState;

import app.wrappers.ValueHolder;

public final class ContactFilterJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddEditAddressViewModel viewModel;
    public final String query;

    public ContactFilterJob(AddEditAddressViewModel addEditAddressViewModel, String query, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = addEditAddressViewModel;
        this.query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return new ContactFilterJob(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactFilterJob) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        // Rethrows if the coroutine was resumed with a failure, before any list is read.
        kotlin.ResultKt.throwOnFailure(result);
        AddEditAddressViewModel addEditAddressViewModel = this.viewModel;
        addEditAddressViewModel.getClass();
        String query = this.query;
        // With an empty query the stored list is posted unsorted, e.g. [Sharjah, Ajman] stays
        // [Sharjah, Ajman].
        if (query.length() == 0) {
            list = (List) addEditAddressViewModel.regionsMutable.getValue();
        } else {
            List regions = (List) addEditAddressViewModel.regionsMutable.getValue();
            // Null means no regions have been loaded yet; it falls through to the empty-list
            // fallback below.
            if (regions != null) {
                ArrayList matches = new ArrayList();
                for (Object region : regions) {
                    // Keeps the regions whose name passes StringsKt.contains against the query.
                    if (kotlin.text.StringsKt.contains(((RegionUiState) region).name, query, true)) {
                        matches.add(region);
                    }
                }
                // Keep only the first region for each name
                HashSet seenNames = new HashSet();
                ArrayList distinctMatches = new ArrayList();
                for (Object region : matches) {
                    // HashSet.add returns false for a name it already holds, so from [Dubai#1,
                    // Dubai#2] only Dubai#1 is kept.
                    if (seenNames.add(((RegionUiState) region).name)) {
                        distinctMatches.add(region);
                    }
                }
                // Sorting happens only on this filtered branch, e.g. query "a" over [Sharjah,
                // Ajman] matches both and yields [Ajman, Sharjah].
                list = kotlin.collections.CollectionsKt.sortedWith(distinctMatches, new ContactNameComparator());
            } else {
                list = null;
            }
        }
        // A missing region list is replaced by the shared empty list rather than posted as null.
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // postValue allows this to run off the main thread; LiveData hands the latest value to
        // observers on the main thread.
        addEditAddressViewModel.filteredRegionsMutable.postValue(new ValueHolder(list));
        return Unit.INSTANCE;
    }
}
