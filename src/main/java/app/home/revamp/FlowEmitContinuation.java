/*
 * Continuation frame for a suspended FilteringCollector.emit call: invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters emit with a null value and this frame.
 */
package app.home.revamp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import filters.FilteringCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FilteringCollector collector;

   public FlowEmitContinuation(FilteringCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
