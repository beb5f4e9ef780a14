/*
 * A badge that shows a positive count in a single text view and hides itself for anything else.
 * The text view is found once at construction and wrapped in a ValueWrapper that the setters read.
 */
package com.garnelia.levelshoes.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import app.databinding.ValueWrapper

class CustomBadgeCount : ConstraintLayout {


    val binding: ValueWrapper

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs, 0
    )

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shopping_bag_count, this)
        val shoppingBagCount = findViewById<MaterialTextView>(R.id.shopping_bag_count)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.shopping_bag_count))
        binding = ValueWrapper(
            this,
            shoppingBagCount
        )
    }

    /**
     * Takes a drawable resource id and sets it as the text view's background.
     */
    fun setBadgeCountDrawable(drawable: Int) {
        (binding.data as MaterialTextView).setBackgroundResource(drawable)
    }

    /**
     * A null, zero or negative count hides the whole badge with GONE and leaves the old text in
     * place. For example, 3 shows "3" and 0 hides the badge.
     */
    fun setCount(count: Int?) {
        if (count != null && count > 0) {
            visibility = VISIBLE
            (binding.data as MaterialTextView).text = count.toString()
        } else {
            visibility = GONE
        }
    }

}
