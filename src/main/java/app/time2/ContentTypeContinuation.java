/*
 * Holds the suspended state of ServerTimeManager.fetchServerTime, namely the value it resumes with
 * and the step label. On resumption it calls fetchServerTime again with this same object, so the
 * call continues from the saved step.
 */
package app.time2;

import app.coroutine.context.Continuation;
import coroutinebase.ContinuationImpl;

public final class ContentTypeContinuation extends ContinuationImpl {
   public Object result;
   public ServerTimeManager contentType;
   public int label;
   public final ServerTimeManager owner;

   public ContentTypeContinuation(ServerTimeManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the state machine as resumed through this continuation.
      this.label |= Integer.MIN_VALUE;
      return ServerTimeManager.fetchServerTime(this.owner, this);
   }
}
