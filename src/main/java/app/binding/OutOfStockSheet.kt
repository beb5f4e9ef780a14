package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.push.core.RichPushBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import ui.dialog.j_2

class OutOfStockSheet : j_2() {
    var binding: RichPushBuilder? = null

    companion object SheetFactory {
        val TAG: String = OutOfStockSheet::class.java.name
        /**
         * The URLs go into the arguments bundle and are kept if the sheet is recreated, but the
         * callback is a plain field and is null on a recreated instance.
         */
        fun newInstance(imageUrls: Array<String>,callback: ep.a_2?) = OutOfStockSheet().also {
            val bundle = Bundle()
            bundle.putStringArray("image_urls", imageUrls)
            it.arguments = bundle
            it.callback = callback
        }
    }

    var callback: ep.a_2? = null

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
        val buttonReviewBag = o4.a_2.a(R.id.buttonReviewBag, view) as MaterialButton?
        if (buttonReviewBag != null) {
            id = R.id.recyclerView
            val recyclerView = o4.a_2.a(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.textDescription
                val textDescription = o4.a_2.a(R.id.textDescription, view) as MaterialTextView?
                if (textDescription != null) {
                    id = R.id.textTitle
                    val textTitle = o4.a_2.a(R.id.textTitle, view) as MaterialTextView?
                    if (textTitle != null) {
                        val layout = RichPushBuilder(
                            view as ConstraintLayout,
                            buttonReviewBag,
                            recyclerView,
                            textDescription,
                            textTitle,
                            7
                        ).also { binding = it }.root
                        return layout
                    }
                }
            }
        }
        // Reaching here means one lookup failed, and the exception names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is valid only between onCreateView and onDestroyView, and the !! uses below
        // depend on that.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list rather than a crash.
        val images: Array<String?> = arguments?.getStringArray("image_urls") ?: emptyArray()
        (binding!!.sdkInstance as RecyclerView).run {
            setHasFixedSize(true)
            adapter = ImageUrlAdapter(images)
        }
        // Back presses and outside taps cannot close the sheet, so the review button is the only
        // way out.
        isCancelable = false
        (binding!!.source as MaterialButton).setOnClickListener { dismiss() }
    }
}
