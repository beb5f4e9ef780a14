/*
 * Shows a filter row with a title and a summary of the active values; the title switches from
 * regular to medium font while a filter is active. Both setFilter overloads and setPLPSearchFilter
 * write either an empty summary in regular font or a filled summary in medium font, so the last
 * call decides what the row shows. clearFilters runs both overloads to reset the row.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.FacetsOptions
import com.levelshoes.R
import lc.ViewFilterByBinding
import o7.TypefaceUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class FilterByView : ConstraintLayout {
    private val binding: ViewFilterByBinding

    var onFilterClicked: (() -> Unit)? = null

    /**
     * Inflates the binding attached to this view, then takes the title from the first FilterByView
     * styled attribute. A missing attribute or a read failure leaves the title empty, and the
     * TypedArray is recycled in finally whichever way the read ends.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewFilterByBinding.inflate(
            layoutInflater,
            this,
            true
        )

        val styles: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FilterByView, 0, 0)
        var titleText = ""
        try {
            titleText = styles.getString(0) ?: ""
        } catch (e: Exception) {
        } finally {
            styles.recycle()
        }
        binding.title.text = titleText

    }

    /**
     * Entries are summarised in the map's iteration order, which a HashMap does not fix, so the
     * labels may appear in any order.
     */
    fun setFilter(buckets: HashMap<String, BaseModel.Bucket>?) {
        if (buckets === null || buckets.isEmpty()) {
            binding.valueView.text = ""
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_regular)
        } else {
            val strBuffer = StringBuilder()
            var count = 0
            for (bucket in buckets.values) {
                count++
                strBuffer.append(bucket.label + ",")
            }
            // Drops the trailing comma; the map is non-empty here, so length - 1 is valid. Two
            // buckets labelled Red and Blue give (2) Red,Blue.
            strBuffer.deleteCharAt(strBuffer.length - 1)
            binding.valueView.text = String.format(Locale.ENGLISH, "(%d) %s", count, strBuffer  )
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_medium)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitle(title: Int) {
        binding.title.setText(title)
    }
    fun setFilter(range: Pair<Double?, Double?>?){

        // A null range makes the safe call yield null, so a missing pair and a pair with either
        // bound unset both clear the row.
        if (range?.first === null || range.second == null) {
            binding.valueView.text = ""
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_regular)
        } else {
            val f = DecimalFormat("##")
            val price1 :String
            val price2: String
            // The English locale fixes the number format. The #0 pattern drops the fraction using
            // DecimalFormat's default half-even rounding, so (50.0, 249.6) shows 50-250.
            val format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            format.applyPattern("#0")
            price1 = format.format(range.first)
            price2 = format.format(range.second)
            binding.valueView.text = "$price1-$price2"
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_medium)
        }
    }
    fun clearFilters() {
        // The casts select each overload, since a bare null would be ambiguous between them.
        setFilter(null as HashMap<String, BaseModel.Bucket>?)
        setFilter(null as Pair<Double?, Double?>?)
    }

    /**
     * Works like the bucket overload but reads each option's name.
     */
    fun setPLPSearchFilter(facets: HashMap<String, FacetsOptions>?) {
        if (facets === null || facets.isEmpty()) {
            binding.valueView.text = ""
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_regular)
        } else {
            val strBuffer = StringBuilder()
            var count = 0
            for (bucket in facets.values) {
                count++
                strBuffer.append(bucket.name + ",")
            }
            strBuffer.deleteCharAt(strBuffer.length - 1)
            binding.valueView.text = String.format(Locale.ENGLISH, "(%d) %s", count, strBuffer  )
            TypefaceUtils.setFont(binding.title, R.font.brandon_grotesque_medium)
        }
    }
}
