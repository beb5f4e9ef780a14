package needhelp;

import app.ui.common.BaseViewHolder;
import app.databinding.ProductImageBinding;

/**
 * View holder that keeps its owning adapter and the item binding.
 */
public final class NeedHelpViewModelFactory extends BaseViewHolder {
   public static final int DEFAULT_VALUE = 0;
   public final NeedHelpSegmentAdapter owner;
   public final ProductImageBinding params;

   public NeedHelpViewModelFactory(NeedHelpSegmentAdapter adapter, ProductImageBinding binding) {
      // The binding's root view becomes the item view, so the binding must not be null.
      super(binding.rootView);
      this.owner = adapter;
      this.params = binding;
   }
}
