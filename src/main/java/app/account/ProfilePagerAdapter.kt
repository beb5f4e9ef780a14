package app.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garnelia.levelshoes.ui.home.myaccount.registration.RegistrationFragment
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInFragment

class ProfilePagerAdapter(
    fragment: Fragment,
    private val sourceName: String?,
    private val productId: String?,
    private val productVpn: String?
) : FragmentStateAdapter(fragment) {


    /**
     * Always two pages, whatever the constructor values.
     */
    override fun getItemCount(): Int = 2

    /**
     * Page 0 is sign-in and page 1 is registration; both get the screen's source and product, so
     * either can return to the product it was opened from.
     */
    override fun createFragment(position: Int): Fragment {
        val page = if (position == 0) SignInFragment() else RegistrationFragment()
        page.arguments = Bundle().apply {
            putString("source_name", sourceName)
            putString("product_id", productId)
            putString("product_vpn", productVpn)
        }
        return page
    }
}
