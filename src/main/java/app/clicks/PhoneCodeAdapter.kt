/*
 * Shows a list of phone code options, each row with a +code, a country name and an optional
 * header, and highlights the row whose +code equals selectedCode. Callers set options,
 * searchActive and selectedCode, then refresh the adapter. Binding reads all three from the
 * holder's parent adapter. Tapping a row passes its +code string to the PhoneCodeCallback given at
 * construction.
 */
package app.clicks

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.BaseAdapter2
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.orderreview.address.Option
import com.levelshoes.R
import com.levelshoes.databinding.ItemPhoneCodeBinding
import androidx.core.content.ContextCompat

class PhoneCodeAdapter(
    val onItemSelected: PhoneCodeCallback
) : BaseAdapter2() {

    /**
     * Rows in display order. Section headers compare adjacent names, so letters group only when
     * the list arrives sorted by name.
     */
    var options: List<Option> = emptyList()
    var searchActive: Boolean = false
    /**
     * Compared with the +code text of each row, so it must include the leading plus to match. For
     * code 971 the row matches only "+971".
     */
    var selectedCode: String = ""

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): BaseViewHolder {

        val binding = ItemPhoneCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ComponentWrapper(this, binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {

        val viewHolder = holder as ComponentWrapper

        val adapter = viewHolder.parent

        // The item is read by bindingAdapterPosition rather than the position argument, the same
        // index the header checks below use.
        val item = adapter.options[viewHolder.bindingAdapterPosition]

        val code = item.name

        val binding = viewHolder.dependencies

        if (adapter.searchActive) {

            // While searching, only the first row carries a header
            if (viewHolder.bindingAdapterPosition == 0) {
                binding.textHeader.visibility = View.VISIBLE
                binding.textHeader.text =
                    binding.root.context.getString(R.string.phone_code_selector_fragment_select_phone_code)
            } else {
                binding.textHeader.visibility = View.GONE
            }

        } else {

            // A new alphabetical section starts where the first letter changes
            val adapterPosition = viewHolder.bindingAdapterPosition
            // For names Albania, Algeria, Bahrain: row 0 gets header A, row 1 gets none since A
            // equals A, and row 2 gets B.
            val isNewSection =
                adapterPosition == 0 ||
                        adapter.options[adapterPosition].name.first() !=
                        adapter.options[adapterPosition - 1].name.first()

            if (isNewSection) {

                binding.textHeader.visibility = View.VISIBLE
                binding.textHeader.text = code.first().toString()

            } else {

                binding.textHeader.visibility = View.GONE

            }
        }

        binding.textPhoneCode.text = "+${item.code}"
        binding.textCountry.text = item.name

        val isSelected = "+${item.code}" == adapter.selectedCode

        binding.constraintPhoneCode.apply {

            if (isSelected) {

                setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_F6F6F6
                    )
                )

                binding.textCountry
                    .setTextAppearance(R.style.RegularPrice)

            } else {

                setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )

                binding.textCountry
                    .setTextAppearance(R.style.OrderReviewTextRegularStyle)
            }

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            setOnClickListener {

                adapter.onItemSelected(
                    "+${item.code}"
                )

            }
        }
    }
}
