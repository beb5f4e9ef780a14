/*
 * Forwards a click on a search section header to the adapter's sectionClickListener. It passes the
 * header's navigation type, category ID, filters, sort type and URL, together with the whole
 * section.
 */
package app.search

import android.view.View
import com.garnelia.levelshoes.data.models.SearchSections

class HeaderNavigationClickListener(
    val adapter: SearchMainAdapter,
    val headerItems: SearchSections,
    val headerPosition: Int
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (headerPosition) {
            0 -> {
                // Each navigation value becomes null when header, accessory or navigation is
                // missing. Nothing is invoked when the adapter has no sectionClickListener set.
                adapter.sectionClickListener?.invoke(
                    headerItems.header?.accessory?.navigation?.type,
                    headerItems.header?.accessory?.navigation?.categoryID,
                    headerItems.header?.accessory?.navigation?.filters,
                    headerItems.header?.accessory?.navigation?.sortType,
                    headerItems,
                    headerItems.header?.accessory?.navigation?.url
                )
            }

            else -> {
                adapter.sectionClickListener?.invoke(
                    headerItems.header?.accessory?.navigation?.type,
                    headerItems.header?.accessory?.navigation?.categoryID,
                    headerItems.header?.accessory?.navigation?.filters,
                    headerItems.header?.accessory?.navigation?.sortType,
                    headerItems,
                    headerItems.header?.accessory?.navigation?.url
                )
            }
        }
    }
}
