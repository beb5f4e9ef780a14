/*
 * Row holder for ReturnAndRefundAdapter. It passes the EmirateBinding's root view to
 * BaseViewHolder and keeps the adapter and binding for the row's code.
 */
package needhelp;

import app.ui.common.BaseViewHolder;
import app.databinding.EmirateBinding;

public final class ReturnAndRefundViewModelFactory extends BaseViewHolder {
   public final ReturnAndRefundAdapter owner;
   public final EmirateBinding params;

   public ReturnAndRefundViewModelFactory(ReturnAndRefundAdapter adapter, EmirateBinding binding) {
      // The binding must be non-null, since its root view is read before any field is set.
      super(binding.rootView);
      this.owner = adapter;
      this.params = binding;
   }

   /** The adapter this row belongs to. */
   public ReturnAndRefundAdapter getAdapter() {
      return this.owner;
   }

   /** The row's binding. */
   public EmirateBinding getBinding() {
      return this.params;
   }
}
