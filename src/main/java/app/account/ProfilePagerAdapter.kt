package app.account

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfilePagerAdapter(
    fragment: Fragment,
    private val orderId: String?,
    private val customerEmail: String?,
    private val protectionPrice: String?
) : FragmentStateAdapter(fragment) {


    /**
     * Always two pages, whatever the constructor values.
     */
    override fun getItemCount(): Int = 2
}
