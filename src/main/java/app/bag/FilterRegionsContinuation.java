/*
 * Coroutine body that filters the view model's regions by a search query and posts the result to
 * its filtered-regions LiveData. A non-empty query keeps regions whose label contains the query,
 * ignoring case, drops later regions whose label was already seen, and sorts the rest by label
 * with RegionByLabelComparator. The list is wrapped in a ValueHolder before posting. The body
 * never suspends, so one invokeSuspend call does all the work.
 */
package app.bag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.wrappers.ValueHolder;

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Region;
import com.garnelia.levelshoes.ui.bag.ShoppingBagViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterRegionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ShoppingBagViewModel viewModel;

    /**
     * Arity 2 matches Function2: invoke receives the scope and the continuation.
     */
    public FilterRegionsContinuation(ShoppingBagViewModel shoppingBagViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = shoppingBagViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.query;
        return new FilterRegionsContinuation(this.viewModel, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterRegionsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any filtering starts.
        kotlin.ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.query;
        List list;
        // An empty query publishes the regions as they are: unfiltered, not deduplicated and not
        // sorted.
        if (charSequence.length() != 0) {
            Iterable iterable = this.viewModel.getRegions();
            ArrayList arrayList = new ArrayList();
            for (Object next : iterable) {
                // Substring test that ignores case: the query "lon" matches both "London" and
                // "Salon".
                if (StringsKt.contains(((Region) next).getLabel(), charSequence, true)) {
                    arrayList.add(next);
                }
            }
            // Keep only the first region for each label
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                // HashSet.add returns false for a label already seen, so duplicates are dropped in
                // list order. The check is case-sensitive, so "London" and "london" are both kept.
                if (hashSet.add(((Region) next2).getLabel())) {
                    arrayList2.add(next2);
                }
            }
            // Example: the matches ["Salon","London","Salon"] become ["Salon","London"] after
            // deduplication and ["London","Salon"] after sorting.
            list = CollectionsKt.sortedWith(arrayList2, new RegionByLabelComparator());
        } else {
            list = this.viewModel.getRegions();
        }
        // postValue can be called off the main thread; LiveData delivers the value to observers on
        // the main thread.
        this.viewModel.getFilteredRegionsLiveData().postValue(new ValueHolder(list));
        return Unit.INSTANCE;
    }
}
