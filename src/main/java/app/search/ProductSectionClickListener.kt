/*
 * Turns a click on a search section's header into a call to the navigation callback. The callback
 * receives the type, category ID, filters, sort type and URL from the header accessory's
 * navigation, plus the section itself.
 */
package app.search

import android.view.View
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.SearchSections

class ProductSectionClickListener(val onClickCallback: ((type: String?, itemId: Int?, filter: NHPCategoryFilters?, sort: String?, sections: SearchSections?, url: String?) -> Unit)?, val sections: SearchSections, val variant: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    invokeCallback(onClickCallback, sections);
  }

  private fun invokeCallback(callback: ((type: String?, itemId: Int?, filter: NHPCategoryFilters?, sort: String?, sections: SearchSections?, url: String?) -> Unit)?, sections: SearchSections) {
    // Each navigation field is read through safe calls. A section without a header, accessory or
    // navigation passes nulls instead of throwing, and a null callback makes the click do nothing.
    callback?.invoke(sections.header?.accessory?.navigation?.type, sections.header?.accessory?.navigation?.categoryID, sections.header?.accessory?.navigation?.filters, sections.header?.accessory?.navigation?.sortType, sections, sections.header?.accessory?.navigation?.url);
  }
}
