/*
 * Acts as a parameterless function whose result depends on the action code fixed at construction,
 * so one class can stand in for several producer lambdas. The store and the factory are read from
 * the host activity on each call and are not cached.
 */
package app.cardfactory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// Returns the fragment itself, the activity's ViewModelStore or the activity's default factory, by action
class ActivityFactoryLambda(private val activity: Fragment,
                            private val action: Int
)
    : () -> Any? {

        /**
         * Codes 0, 1, 2 and 11 yield the fragment, and the odd codes from 3 to 9 except 6, plus
         * the even codes from 12 to 28, yield the store. Code 6 and any unlisted code, such as 4
         * or 30, fall to the factory.
         */
        override fun invoke(): Any?{
            val value : Any? = when(action){
        0->{
            activity
        }
        1->{
            activity
        }

        11->{
            activity
        }

        2->{
            activity
        }

        3-> {
            getViewModelStore()
        }
        5-> {
            getViewModelStore()
        }

        6-> {
            getDefaultViewModelFactory()
        }
        7-> {
            getViewModelStore()
        }
        9-> {
            getViewModelStore()
        }
        12-> {
            getViewModelStore()
        }
        14-> {
            getViewModelStore()
        }
        16 -> {
            getViewModelStore()
        }

        18->{
            getViewModelStore()
        }

        20->{
            getViewModelStore()
        }

        22-> {
            getViewModelStore()
        }

        24-> {
            getViewModelStore()
        }

        26-> {
            getViewModelStore()
        }

        28->{
            getViewModelStore()
        }

        else -> {
            getDefaultViewModelFactory()
        }
    }

    return value

}

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so invoke
     * must only run while the fragment is attached.
     */
    fun getDefaultViewModelFactory(): ViewModelProvider.Factory{
        return activity.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * The store is scoped to the activity, so view models resolved through it are shared with
     * other fragments of that activity.
     */
    fun getViewModelStore(): ViewModelStore{

        return activity.requireActivity().viewModelStore
    }
}
