package app.orderreview;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.checkout.state.DeliverySlotBase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Calls selectSlot on every row with the same shipment, slot and time slot and returns the
 * results in row order.
 */
public final class MultiRequestCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $shipmentId;
    public final List $requests;
    public final String $timeSlotId;
    public final String $slotId;

    public MultiRequestCollector(String shipmentId, String slotId, String timeSlotId, List list, Continuation continuation) {
        super(2, continuation);
        this.$requests = list;
        this.$shipmentId = shipmentId;
        this.$slotId = slotId;
        this.$timeSlotId = timeSlotId;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MultiRequestCollector(this.$shipmentId, this.$slotId, this.$timeSlotId, this.$requests, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any row is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable requests = this.$requests;
        // Capacity only, with 10 as the fallback size; an empty list yields an empty result.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (Object row : requests) {
            // Rows that are no delivery slot rows are kept as they are.
            arrayList.add(row instanceof DeliverySlotBase
                    ? ((DeliverySlotBase) row).selectSlot(this.$shipmentId, this.$slotId, this.$timeSlotId)
                    : row);
        }
        return arrayList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiRequestCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
