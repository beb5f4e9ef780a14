package app.pdp.handlers

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.garnelia.levelshoes.ui.pdp.ProductDetailsFragment

/** Back on the product page leaves it through the navigation stack. */
class ProductBackPressedCallback(private val fragment: ProductDetailsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
