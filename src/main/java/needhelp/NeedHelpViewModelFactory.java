/*
 * Row holder for NeedHelpSegmentAdapter. It gives the ConfirmButtonBinding's root view to
 * BaseViewHolder and keeps the adapter and binding for the row's code.
 */
package needhelp;

import app.ui.common.BaseViewHolder;
import app.databinding.ConfirmButtonBinding;

public final class NeedHelpViewModelFactory extends BaseViewHolder {
   public static final int DEFAULT_VALUE = 0;
   public final NeedHelpSegmentAdapter owner;
   public final ConfirmButtonBinding params;

   public NeedHelpViewModelFactory(NeedHelpSegmentAdapter adapter, ConfirmButtonBinding binding) {
      // The binding must not be null, because its root view is read before anything is stored.
      super(binding.getRootView());
      this.owner = adapter;
      this.params = binding;
   }

   /** The adapter this row belongs to. */
   public NeedHelpSegmentAdapter getAdapter() {
      return this.owner;
   }

   /** The row's binding. */
   public ConfirmButtonBinding getBinding() {
      return this.params;
   }
}
