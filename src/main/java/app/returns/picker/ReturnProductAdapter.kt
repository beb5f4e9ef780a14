/*
 * Shows the order lines that can be returned, one row per line, and keeps the user's picks in
 * selectedDetails, a list the screen may hand in and share. Rows read that list to draw their
 * checked state and reason text. Each row's ReturnLineCheckListener removes entries on uncheck and
 * reports changes through onSelectionChanged. Tapping a row's reason goes to onLineClick, which
 * the secondary constructor routes to onReasonClick with the row's selected details.
 */
package app.returns.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.data.models.orders.Line
import com.levelshoes.R
import com.levelshoes.databinding.ItemReturnProductBinding
import product.selection.SelectedProductDetails

class ReturnProductAdapter(
    currency: String,
    private val languageCode: String,
    val onLineClick: (Int, Line) -> Unit,
    val onSelectionChanged: (Int, Boolean, SelectedProductDetails?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries match lines by detailsId against a line's detailId; code here only reads or removes
     * entries.
     */
    var selectedDetails = arrayListOf<SelectedProductDetails>()
    var lines = emptyList<Line>()

    /**
     * The picker screen's form: onSelectionChanged runs after any line is checked or unchecked,
     * and tapping a line's reason hands onReasonClick the line's position and its selected
     * details (null when the line is not selected).
     */
    constructor(
        currency: String,
        languageCode: String,
        onSelectionChanged: () -> Unit,
        onReasonClick: (Int, SelectedProductDetails?) -> Unit,
    ) : this(currency, languageCode, DetailReasonClick(onReasonClick), { _, _, _ -> onSelectionChanged() }) {
        (onLineClick as DetailReasonClick).adapter = this
    }

    /**
     * Shares the screen's list of selected products, so the selection outlives this adapter.
     */
    fun setSelectedProducts(products: ArrayList<SelectedProductDetails>) {
        selectedDetails = products
    }

    /**
     * Turns a tapped line into its selected details, looked up in the adapter by detail id.
     */
    private class DetailReasonClick(val onReasonClick: (Int, SelectedProductDetails?) -> Unit) : (Int, Line) -> Unit {
        /**
         * Set by the secondary constructor right after construction; invoking before that throws
         * because it is lateinit.
         */
        lateinit var adapter: ReturnProductAdapter

        override fun invoke(position: Int, line: Line) {
            onReasonClick(position, adapter.findDetail(line.detailId))
        }
    }

    /**
     * Compares with ==, returning the first matching index, or -1 when none match or the list is
     * empty.
     */
    fun indexOfDetail(detailId: String?): Int {
        selectedDetails.forEachIndexed { index, s ->
            if (s.detailsId == detailId) return index
        }
        return -1
    }

    /**
     * Unlike indexOfDetail, a null id never matches; returns the first entry with an equal
     * detailsId, else null.
     */
    fun findDetail(detailId: String?): SelectedProductDetails? {
        selectedDetails.forEach {
            if (detailId != null && it.detailsId.equals(detailId)) return it
        }

        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReturnProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReturnStatusViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ReturnStatusViewHolder) return

        val view = holder
        val adapter = view.owner
        // Reads the line at the holder's adapterPosition rather than the position argument.
        val line = adapter.lines[view.adapterPosition]
        val binding = view.binding
        val context = binding.root.context
        // Any language code other than en lays out brand and name right to left.
        val en = adapter.languageCode == "en"

        (if (en) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL).also {
            binding.textBrand.layoutDirection = it
            binding.textProductName.layoutDirection = it
        }

        line.brand.let { binding.textBrand.text = it.orEmpty() }
        binding.textProductName.text = line.name
        val sizeValue = line.size
        binding.layoutViewSize.textSizeValue.text = sizeValue
        binding.layoutViewQuantity.textQuantityValue.text = "1"

        adapter.findDetail(line.detailId.toString()).also {
            if (it != null)
                binding.textReason.text = it.reason
        }

        // Items without a price cannot be selected for return
        val isFreeItem = (line.price ?: 0.0) == 0.0
        // A null price counts as 0.0, so lines with no price also hide the checkbox.
        if (isFreeItem) {
            binding.checkBoxSelector.visibility = View.GONE
        } else {
            binding.checkBoxSelector.visibility = View.VISIBLE
        }

        val productImage = binding.productImage
        Glide.with(productImage)
            .load(line.imageUrl)
            .into(productImage)


        binding.textReason.run {
            setOnClickListener {
                // Uses the holder's position at tap time, so the click reaches the line now shown
                // in that row.
                adapter.onLineClick(holder.layoutPosition, adapter.lines[holder.layoutPosition])
            }

            // The old listener is removed first so that restoring the checked state below does not
            // fire ReturnLineCheckListener, which would drop selections and report a change the
            // user never made.
            binding.checkBoxSelector.setOnCheckedChangeListener(null)
            if (adapter.indexOfDetail(line.detailId) > -1) {
                binding.checkBoxSelector.buttonTintList =
                    ContextCompat.getColorStateList(context, R.color.textOnSurface)
                binding.checkBoxSelector.isChecked = true
                binding.textReason.isVisible = true
            } else {
                binding.checkBoxSelector.buttonTintList =
                    ContextCompat.getColorStateList(context, R.color.gray_78)
                binding.checkBoxSelector.isChecked = false
                binding.textReason.isVisible = false
            }


        }


        // Attached only after the state is restored, so only later changes to the checkbox reach
        // it.
        binding.checkBoxSelector.setOnCheckedChangeListener(
            ReturnLineCheckListener(
                view,
                context,
                adapter,
                line
            )
        )
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount() = lines.size
}
