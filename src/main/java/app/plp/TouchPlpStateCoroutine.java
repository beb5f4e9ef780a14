/*
 * Coroutine body that leaves the current screen of a product list fragment by popping its
 * navigation back stack. invoke creates a fresh instance through create and runs invokeSuspend
 * with Unit, which completes without suspending and always returns Unit.
 */
package app.plp;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import com.garnelia.levelshoes.ui.plp.ProductListFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

public final class TouchPlpStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ProductListFragment fragment;

   public TouchPlpStateCoroutine(ProductListFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; each run gets a new instance bound to the same fragment.
      return new TouchPlpStateCoroutine(this.fragment, completion);
   }

   
   public final Object invoke(Object scope, Object completion) {
      return ((TouchPlpStateCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before navigation is touched.
      kotlin.ResultKt.throwOnFailure(result);
      // findNavController throws IllegalStateException if the fragment has no NavController.
      NavController navController = NavHostFragment.findNavController(this.fragment);
      // popBackStack returns false when nothing can be popped; the result is ignored, so the task
      // completes either way.
      navController.popBackStack();
      return Unit.INSTANCE;
   }
}
