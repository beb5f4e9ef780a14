package app.orderreview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.checkout.state.DeliverySlotBase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Calls selectSlot on every request with the same language, sort and search values and returns the
 * results in request order.
 */
public final class MultiRequestCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final String $languageCode;
    public final List $requests;
    public final String $searchTerm;
    public final String $sortOrder;

    public MultiRequestCollector(String str, String str2, String str3, List list, Continuation continuation) {
        super(2, continuation);
        this.$requests = list;
        this.$languageCode = str;
        this.$sortOrder = str2;
        this.$searchTerm = str3;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.$requests;
        // The constructor takes language, sort, search, then the list; swapping the strings still
        // compiles but mixes values.
        return new MultiRequestCollector(this.$languageCode, this.$sortOrder, this.$searchTerm, list, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any request is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable requests = this.$requests;
        // Capacity only, with 10 as the fallback size; an empty list yields an empty result.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (DeliverySlotBase slot : (Iterable<DeliverySlotBase>) requests) {
            arrayList.add(slot.selectSlot(this.$languageCode, this.$sortOrder, this.$searchTerm));
        }
        return arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiRequestCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
