/*
 * A list row holder for the designers A–Z list: it hands the binding's root view to the base
 * holder and keeps the owning adapter and the image-and-text binding.
 */
package app.designers;

import app.ui.common.BaseViewHolder;

import app.databinding.ImageTextBindingBase;

public final class AToZViewModelComponentFactory extends BaseViewHolder {

  /**
   * Set to 0 in the static block and never changed.
   */
  public static final int VIEW_TYPE;

  public final DesignerListAdapter parentComponent;

  public final ImageTextBindingBase binding;

  static {
    VIEW_TYPE = 0;
  }

  public AToZViewModelComponentFactory(DesignerListAdapter parentComponent, ImageTextBindingBase componentArgs) {
    super(componentArgs.root);
    this.parentComponent = parentComponent;
    this.binding = componentArgs;

  }
}
