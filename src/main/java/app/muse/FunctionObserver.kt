package app.muse

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, Unit>, val arity: Int) :
  Observer<Any?>, FunctionAdapter {
  /**
   * Observes with a handler of one kind of value, such as a typed result handler; the observed
   * LiveData must carry that kind.
   */
  @Suppress("UNCHECKED_CAST")
  constructor(handler: Function1<Nothing, Unit>, arity: Int, typed: Unit = Unit) :
    this({ value: Any? -> (handler as (Any?) -> Unit)(value) }, arity)

  /** Observes with a state handler, whose result is not used. */
  constructor(handler: app.ui.state.CartActionCoroutine, arity: Int) : this({ value: Any? -> handler(value); Unit }, arity)

  /** Observes with a search-category handler, whose result is not used. */
  constructor(handler: backhandler.SearchCategoryLambda, arity: Int) : this({ value: Any? -> handler(value); Unit }, arity)

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality follows the wrapped function, so a fresh wrapper of the same lambda still removes the
   * registered observer. hashCode matches this.
   */
  override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
      function == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = function.hashCode()
}
