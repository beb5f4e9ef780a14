/*
 * Filters the designer list held by the view model by a search query, wrapped as a coroutine body.
 * invoke builds a fresh instance with create and runs invokeSuspend, which never suspends and
 * returns the matches directly. Options whose name contains the query, ignoring case, are kept in
 * their original order.
 */
package app.pelrivel;

import com.garnelia.levelshoes.data.models.FacetsOptions;
import com.garnelia.levelshoes.ui.home.product.filters.PLPSearchFiltersDesignersViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FilterDesignersByName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $query;
    public final PLPSearchFiltersDesignersViewModel this$0;

    public FilterDesignersByName(PLPSearchFiltersDesignersViewModel pLPSearchFiltersDesignersViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pLPSearchFiltersDesignersViewModel;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterDesignersByName(this.this$0, this.$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FilterDesignersByName) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the live data's current value once, so later updates are not seen by this run.
        Iterable<FacetsOptions> iterable = (List) this.this$0.getDesignersLiveData().getValue();
        List arrayList = null;
        if (iterable != null) {
            arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                String name = ((FacetsOptions) obj2).getName();
                // Options with a null name are skipped. For query "ro", "Rose" and "Aaron" match
                // while "Reed" does not. An empty query keeps every named option.
                if (name != null && StringsKt.contains(name, this.$query, true)) {
                    arrayList.add(obj2);
                }
            }
        }
        // When the live data holds no list, the result is an empty list rather than null.
        return arrayList == null ? CollectionsKt.emptyList() : arrayList;
    }
}
