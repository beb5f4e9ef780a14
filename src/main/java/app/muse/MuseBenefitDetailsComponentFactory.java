/*
 * A list row holder for Muse benefit details: it passes the text binding's root layout to the base
 * holder and keeps the owning adapter and the binding.
 */
package app.muse;

import app.ui.common.BaseViewHolder;

import app.databinding.TextSizeBinding;

public final class MuseBenefitDetailsComponentFactory extends BaseViewHolder {

  public final MuseBenefitAdapter museComponent;

  public final TextSizeBinding componentArgs;

  public MuseBenefitDetailsComponentFactory(MuseBenefitAdapter museComponent,
      TextSizeBinding componentArgs) {
    super(componentArgs.rootLayout);
    this.museComponent = museComponent;
    this.componentArgs = componentArgs;

  }
}
