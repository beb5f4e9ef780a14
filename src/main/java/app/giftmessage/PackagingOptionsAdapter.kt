package app.giftmessage

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.bag.BagViewUtils
import app.lifecycle2.ChangePasswordBinding
import app.network3.ImageLoader
import app.ui.common.f1_2
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.garnelia.levelshoes.data.models.orderreview.packagingoption.PackagingOptionResponse
import com.levelshoes.R
import o4.a_2

/**
 * The selection is fixed when the adapter is built. Clicks go to listener and do not change the
 * checked row here.
 */
class PackagingOptionsAdapter(
    private val selectedId: String,
    val packagingOptions: List<PackagingOptionResponse>,
    private val listener: (id: PackagingOptionResponse) -> Unit
) : f1_2<GiftMessageViewHolder>() {

    /**
     * This is -1 when no option has selectedId, including an empty list, so no radio button is
     * checked.
     */
    val selectedIndex: Int = packagingOptions.indexOfFirst { it.id == selectedId }

    override fun a(): Int {
        return packagingOptions.size
    }

    override fun g(holder: GiftMessageViewHolder, position: Int) {
        val packing = packagingOptions[holder.d()]
        with(holder.binding) {
            textTitle.text = packing.title
            textDescription.text = packing.note
            packing.image.let {
                with(imagePackage) {
                    ImageLoader.with(context)
                        .load(it.url)
                        .override(
                            it.width,
                            it.height
                        )
                        .into(this)
                }
            }
            radioButton.isChecked = holder.d() == selectedIndex
            root.setOnClickListener {
                listener.invoke(packing)
            }
            // The divider is hidden only on the last row, so separators appear between items. With
            // 3 options, rows 0 and 1 show it and row 2 hides it.
            divider.visibility = if (
                holder.d() == packagingOptions.size - 1
            ) View.GONE
            else View.VISIBLE
        }
    }

    override fun h(parent: RecyclerView, viewType: Int): GiftMessageViewHolder {
        val view = BagViewUtils.inflateItemView(
            parent,
            R.layout.item_package,
            parent,
            false
        )
        // missingId always holds the id being looked up. The lookups stop at the first absent
        // view, and that id is named in the exception below.
        var missingId = R.id.barrier
        val barrier = a_2.a(R.id.barrier, view) as Barrier?
        if (barrier != null) {
            missingId = R.id.guidelineImage
            val guideline = a_2.a(R.id.guidelineImage, view) as Guideline?
            if (guideline != null) {
                missingId = R.id.imagePackage
                val imagePackage = a_2.a(R.id.imagePackage, view) as AppCompatImageView?
                if (imagePackage != null) {
                    missingId = R.id.radioButton
                    val radioButton = a_2.a(R.id.radioButton, view) as MaterialRadioButton?
                    if (radioButton != null) {
                        missingId = R.id.textDescription
                        val textDescription = a_2.a(R.id.textDescription, view) as MaterialTextView?
                        if (textDescription != null) {
                            missingId = R.id.textTitle
                            val textTitle = a_2.a(R.id.textTitle, view) as MaterialTextView?
                            if (textTitle != null) {
                                missingId = R.id.view
                                val divider: View? = a_2.a(R.id.view, view)
                                if (divider != null) {
                                    val root = view as ConstraintLayout
                                    val binding = ChangePasswordBinding(
                                        root,
                                        barrier,
                                        guideline,
                                        imagePackage,
                                        radioButton,
                                        textDescription,
                                        textTitle,
                                        divider,
                                        root,
                                        5
                                    )
                                    return GiftMessageViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required views is missing from item_package.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
