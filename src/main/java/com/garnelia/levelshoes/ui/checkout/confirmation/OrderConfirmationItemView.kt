/*
 * Shows one SectionData as a title and a description. The layout is inflated once in init, and
 * bindSection then picks texts by matching the section's style string against SectionStyle ids.
 * List rows are joined one per line. Bullet-list rows get a leading bullet and a blank line
 * between them. Text sections show title and text, and key-value sections show key and value.
 */
package com.garnelia.levelshoes.ui.checkout.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.payment.SectionData
import com.levelshoes.R
import databinding.OrderConfirmationItemBinding

class OrderConfirmationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    enum class SectionStyle(val id: String) {
        LIST("list"),
        BULLET_LIST("bulletList"),
        TEXT("text"),
        KEY_VALUE("keyValue")
    }

    val binding: OrderConfirmationItemBinding

    init {

        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // child, so bind receives that root itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_order_confirmation, this, false)
        addView(view)
        binding = OrderConfirmationItemBinding.bind(view)
    }

    fun bindSection(section: SectionData) {

        val style = section.style
        val content = section.content
        val rows = content?.rows

        with(binding) {

            // An unmatched style, or null rows in the list styles, leaves the affected views
            // untouched, so a reused view keeps its earlier text.
            when (style) {
                SectionStyle.LIST.id -> {
                    textTitle.text = content?.title ?: ""
                    rows?.let {
                        textDescription.text = it.joinToString(separator = "\n", transform = { row -> identity(row) })
                    }
                }

                SectionStyle.BULLET_LIST.id -> {
                    textTitle.text = content?.title ?: ""
                    rows?.let {
                        textDescription.text = it.joinToString(separator = "\n\n", transform = { row -> bulletFirst(row) })
                    }
                }

                SectionStyle.TEXT.id -> {
                    textTitle.text = content?.title ?: ""
                    textDescription.text = content?.text ?: ""
                }

                SectionStyle.KEY_VALUE.id -> {
                    textTitle.text = content?.key ?: ""
                    textDescription.text = content?.value ?: ""
                }
            }
        }
    }

    /**
     * For example, the row "Free returns" becomes "• Free returns".
     */
    private fun bulletFirst(data: String) = "\u2022 $data"

    private fun identity(data: String): String = data
}
