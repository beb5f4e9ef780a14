/*
 * Shows a bottom sheet of quantities to pick from, built from the "quantity" and "stock_quantity"
 * arguments. onCreateView binds and stores the layout, onViewCreated wires the adapter, the
 * dismiss button and the sheet setup, and onDestroyView clears the binding, so the binding is only
 * valid between those calls. A picked quantity goes to onQuantityPicked, which the caller assigns.
 */
package app.ui.args

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bag.ShoppingBagUtils
import app.cardutils.SdkUtils
import app.databinding.ListHolder
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import ui.dialog.BottomSheetFragment

/**
 * Bottom sheet that lets the user pick a quantity.
 */
class QuantitySelectorFragment : BottomSheetFragment() {

    companion object {
        val TAG: String = QuantitySelectorFragment::class.java.name
    }

    private var binding: ListHolder? = null
    var onQuantityPicked: ((quantity: Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_quantity_selector, container, false)
        // missingId follows the lookup in progress, so the exception names the first absent view:
        // dismiss button, then list, then title.
        var missingId = R.id.buttonDismiss
        val button = ViewBindings.findChildViewById<View>(view, R.id.buttonDismiss) as AppCompatImageButton?
        if (button != null) {
            missingId = R.id.recyclerView
            val list = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
            if (list != null) {
                missingId = R.id.textTitle
                // The title is only checked for presence and is not kept in the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.textTitle) as MaterialTextView?) != null) {
                    val root = view as ConstraintLayout
                    binding = ListHolder(root, button, list, 2)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding!!
        // Without arguments no adapter is set; missing keys read as 0, so stock 0 yields an empty
        // list.
        arguments?.let { args ->
            currentBinding.list.also {
                it.setHasFixedSize(true)
                it.adapter = QuantityAdapter(args.getInt("quantity"),
                    args.getInt("stock_quantity")
                ) {
                    // onQuantityPicked is read at click time, so it may be assigned after the view
                    // is created.
                    onQuantityPicked?.invoke(it)
                }
            }
        }
        binding!!.button.setOnClickListener { dismiss() }
        ShoppingBagUtils.expandBottomSheet(dialog)
        SdkUtils.setupBottomSheet(this, view)
    }
}
