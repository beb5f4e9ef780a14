/*
 * Presents four sort choices as labels, each paired with a checkable button, and reports the
 * chosen sort code through onSortSelected. Tapping a label checks its button. The button's
 * listener then passes its code to updateSelection, which restyles the labels and unchecks the
 * other three buttons. Unchecking fires those buttons' listeners with false, which they ignore, so
 * the chain does not loop. selectedValue holds the current code, and setSortBy drives the same
 * chain from outside.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.R
import lc.ItemFiltersSortByBinding
import o7.TypefaceUtils

class SortView : ConstraintLayout {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding: ItemFiltersSortByBinding

    var onSortSelected: ((value: String) -> Unit)? = null

    var selectedValue: String = "rel"

    /**
     * This first updateSelection runs before any caller can set onSortSelected, so no callback
     * fires. It styles relevance as chosen and unchecks the other buttons, but it does not check
     * btnSortByRelevance itself.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ItemFiltersSortByBinding.inflate(
            layoutInflater,
            this,
            true
        )

        binding.sortByRelevance.setOnClickListener { binding.btnSortByRelevance.isChecked = true }
        binding.sortByNewestFirst.setOnClickListener { binding.btnSortByNewestFirst.isChecked = true }
        binding.sortByHighestPrice.setOnClickListener { binding.btnSortByHighestPrice.isChecked = true }
        binding.sortByLowestPrice.setOnClickListener { binding.btnSortByLowestPrice.isChecked = true }
        binding.btnSortByRelevance.setOnCheckedChangeListener { _, isChecked -> if (isChecked) updateSelection("rel") }
        binding.btnSortByNewestFirst.setOnCheckedChangeListener { _, isChecked -> if (isChecked) updateSelection("newest_first") }
        binding.btnSortByHighestPrice.setOnCheckedChangeListener { _, isChecked -> if (isChecked) updateSelection("desc") }
        binding.btnSortByLowestPrice.setOnCheckedChangeListener { _, isChecked -> if (isChecked) updateSelection("asc") }

        updateSelection(selectedValue)
    }

    /**
     * selectedValue is assigned first, so callers already see the new value when the callback
     * runs. A code outside the four listed is still stored in selectedValue and passed to the
     * callback, but it leaves fonts and buttons unchanged.
     */
    fun updateSelection(value: String) {
        selectedValue = value

        onSortSelected?.invoke(value)
        when (value) {
            // Relevance
            "rel" -> {
                TypefaceUtils.setFont(binding.sortByRelevance, R.font.brandon_grotesque_medium)
                TypefaceUtils.setFont(binding.sortByNewestFirst, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByHighestPrice, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByLowestPrice, R.font.brandon_grotesque_regular)
                // These unchecks re-enter the other buttons' listeners only with isChecked false,
                // so updateSelection is not called again.
                binding.btnSortByNewestFirst.isChecked = false
                binding.btnSortByLowestPrice.isChecked = false
                binding.btnSortByHighestPrice.isChecked = false
            }
            // Highest Price
            "desc" -> {
                TypefaceUtils.setFont(binding.sortByRelevance, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByNewestFirst, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByHighestPrice, R.font.brandon_grotesque_medium)
                TypefaceUtils.setFont(binding.sortByLowestPrice, R.font.brandon_grotesque_regular)
                binding.btnSortByRelevance.isChecked = false
                binding.btnSortByLowestPrice.isChecked = false
                binding.btnSortByNewestFirst.isChecked = false
            }
            // Lowest Price
            "asc" -> {
                TypefaceUtils.setFont(binding.sortByRelevance, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByNewestFirst, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByHighestPrice, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByLowestPrice, R.font.brandon_grotesque_medium)
                binding.btnSortByRelevance.isChecked = false
                binding.btnSortByHighestPrice.isChecked = false
                binding.btnSortByNewestFirst.isChecked = false
            }
            // Newest First
            "newest_first" -> {
                TypefaceUtils.setFont(binding.sortByRelevance, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByNewestFirst, R.font.brandon_grotesque_medium)
                TypefaceUtils.setFont(binding.sortByHighestPrice, R.font.brandon_grotesque_regular)
                TypefaceUtils.setFont(binding.sortByLowestPrice, R.font.brandon_grotesque_regular)
                binding.btnSortByRelevance.isChecked = false
                binding.btnSortByLowestPrice.isChecked = false
                binding.btnSortByHighestPrice.isChecked = false
            }
        }
    }

    /**
     * Checking a button reaches updateSelection only when its state actually changes, because
     * CompoundButton notifies only on a change. If that button is already checked, no callback
     * fires, and the assignment here is what records the code. For example, setSortBy("desc") with
     * relevance selected checks the highest price button, which calls updateSelection("desc");
     * that bolds the highest price label, unchecks the rest and reports desc. Null or an unknown
     * code changes nothing.
     */
    fun setSortBy(sortBy: String?) {
        when (sortBy) {
            "rel" -> {
                selectedValue = "rel"
                binding.btnSortByRelevance.isChecked = true
            }
            "newest_first" -> {
                selectedValue = "newest_first"
                binding.btnSortByNewestFirst.isChecked = true
            }
            "desc" -> {
                selectedValue = "desc"
                binding.btnSortByHighestPrice.isChecked = true
            }
            "asc" -> {
                selectedValue = "asc"
                binding.btnSortByLowestPrice.isChecked = true
            }
        }
    }

    /**
     * These text setters only relabel the rows; the sort code each row reports stays the same.
     */
    fun setSortByHighestPriceText(text: String?) {
        binding.sortByHighestPrice.text = text
    }

    fun setSortByLowestPriceText(text: String?) {
        binding.sortByLowestPrice.text = text
    }

    fun setSortByNewestFirstText(text: String?) {
        binding.sortByNewestFirst.text = text
    }

    fun setSortByRelavanceText(text: String?) {
        binding.sortByRelevance.text = text
    }
}
