/*
 * Handles clicks on the expandable contact info header. Kind 0 forwards to the mobile number
 * callback, and any other kind toggles the loader group.
 */
package app.analytics4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import com.garnelia.levelshoes.utils.ContactInfoExpandableHeader
import com.levelshoes.R

class ContactInfoHeaderClickListener(
    private val header: ContactInfoExpandableHeader,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val header = header
        when (kind) {
            0 -> {
                // Does nothing if no mobile number callback is set.
                header.onMobileNumberClick?.invoke()
            }
            else -> {
                // Toggles the expandable content and swaps the accordion icon
                val loaderGroup = header.binding.loader as Group
                // Collapsing hides the group and sets the collapse icon. Expanding shows the
                // group, sets the expand icon and then notifies onExpanded, which never fires on
                // collapse.
                if (loaderGroup.visibility == View.VISIBLE) {
                    loaderGroup.visibility = View.GONE
                    (header.binding.actionIcon as AppCompatImageView).setImageResource(R.drawable.ic_accordion_collapse_24)
                } else {
                    loaderGroup.visibility = View.VISIBLE
                    (header.binding.actionIcon as AppCompatImageView).setImageResource(R.drawable.ic_accordion_expand_24)
                    header.onExpanded?.invoke()
                }
            }
        }
    }
}
