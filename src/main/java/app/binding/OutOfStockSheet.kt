package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import ui.dialog.BottomSheetFragment

/**
 * Lists the images of the bag's products that went out of stock; its button sends the user back to
 * review the bag.
 */
class OutOfStockSheet : BottomSheetFragment() {

    companion object SheetFactory {
        val TAG: String = OutOfStockSheet::class.java.name
        /**
         * The URLs go into the arguments bundle and are kept if the sheet is recreated, but the
         * callback is a plain field and is null on a recreated instance.
         * The bag and order review screens set it again when they are recreated with the sheet.
         */
        fun newInstance(imageUrls: Array<String>,callback: (() -> Unit)?) = OutOfStockSheet().also {
            val bundle = Bundle()
            bundle.putStringArray("image_urls", imageUrls)
            it.arguments = bundle
            it.callback = callback
        }
    }

    var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_out_of_stock, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var id = R.id.buttonReviewBag
        // Each lookup runs only after the previous view was found, so id ends on the first missing
        // one.
        if (androidx.viewbinding.ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonReviewBag) != null) {
            id = R.id.recyclerView
            if (androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView) != null) {
                id = R.id.textDescription
                if (androidx.viewbinding.ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textDescription) != null) {
                    id = R.id.textTitle
                    if (androidx.viewbinding.ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textTitle) != null) {
                        return view
                    }
                }
            }
        }
        // Reaching here means one lookup failed, and the exception names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list rather than a crash.
        val images: Array<String?> = arguments?.getStringArray("image_urls") ?: emptyArray()
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            setHasFixedSize(true)
            adapter = ImageUrlAdapter(images)
        }
        // Back presses and outside taps cannot close the sheet, so the review button is the only
        // way out; it hands the review over to the screen that opened the sheet.
        isCancelable = false
        view.findViewById<MaterialButton>(R.id.buttonReviewBag)!!.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
    }
}
