package app.plp;

import base.Unit;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import app.coroutine.context.Continuation;
import app.functional.Function2;
import app.payment.NavigationHelper;
import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch.NavController;

/**
 * Coroutine body that navigates back one destination from the list fragment.
 */
public final class TouchPlpStateCoroutine extends lambdas.SuspendLambdaBase implements Function2 {
   public final ProductListFragment fragment;

   public TouchPlpStateCoroutine(ProductListFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   
   /**
    * The value is ignored; a new instance is made per run.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new TouchPlpStateCoroutine(this.fragment, completion);
   }

   
   public final Object invoke(Object scope, Object completion) {
      return ((TouchPlpStateCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      NavigationHelper.throwOnFailure(result);
      NavController navController = NavigationHelper.findNavController(this.fragment);
      // Returns false when nothing can be popped; the result is not checked, so that case is
      // silently ignored.
      navController.popBackStack();
      return Unit.INSTANCE;
   }
}
