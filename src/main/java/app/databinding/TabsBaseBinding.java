/*
 * Abstract data-binding base holding a TabLayout, a toolbar and a ViewPager2 for a tabbed screen;
 * the constructor registers no observable fields with ViewDataBinding and stores the views in the
 * order tabs, toolbar, pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;

public abstract class TabsBaseBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final CustomToolbar toolbar;

  public final ViewPager2 viewPager;

  public TabsBaseBinding(Object component, View root
      , TabLayout tabLayout, CustomToolbar toolbar, ViewPager2 viewPager) {
    super(component, root, 0
    );
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
