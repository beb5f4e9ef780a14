package app.core4

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Switches the bottom tabs: each tab keeps its own NavHostFragment, and only the selected one stays
 * attached. Leaving the first tab puts it on the back stack under its tag, so back returns to it.
 * The Ref holders are shared with the back-stack listener, which reads the same values.
 */
class BottomNavSelectListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedItemTag: Ref.ObjectRef<String?>,
    private val firstFragmentTag: String?,
    private val isOnFirstFragment: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Fragment transactions are not allowed once the state is saved.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
        if (selectedItemTag.element == newlySelectedItemTag) {
            return false
        }
        // Going back to the first tab pops everything above it.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (firstFragmentTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            for (index in 0 until graphIdToTagMap.size()) {
                val tag = graphIdToTagMap.valueAt(index)
                if (tag != newlySelectedItemTag) {
                    fragmentManager.findFragmentByTag(firstFragmentTag)?.let { transaction.detach(it) }
                }
            }
            transaction.addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemTag.element = newlySelectedItemTag
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        return true
    }
}
