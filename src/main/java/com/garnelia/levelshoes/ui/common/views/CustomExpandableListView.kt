/*
 * Shows a title and a body text, where the body is rendered through a decoration builder. The init
 * block inflates the layout, checks the three required children, wraps them in binding and adds
 * the root. setTitle and setContent then write into binding's text views, so both need the
 * constructor to have finished.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import markdown.render.ListIndent
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import markdown.render.DecorationBuilder
import markdown.render.SpacingDecoration
import markdown.render.ListDecorations
import app.databinding.CityHeaderBinding

class CustomExpandableListView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    lateinit var binding: CityHeaderBinding

    init {
        binding = inflateBinding()
    }

    private fun inflateBinding(): CityHeaderBinding {
        // Inflated without attaching. A missing child throws NullPointerException naming its id,
        // and addView below adds the root only after every child has been found.
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_expandable_list, this, false)

        val textContent = view.findViewById<MaterialTextView>(R.id.textContent) ?: run {
            val missingId = view.resources.getResourceName(R.id.textContent)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val textTitle = view.findViewById<MaterialTextView>(R.id.textTitle) ?: run {
            val missingId = view.resources.getResourceName(R.id.textTitle)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val childView = view.findViewById<View>(R.id.view) ?: run {
            val missingId = view.resources.getResourceName(R.id.view)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val binding =
            CityHeaderBinding(
                view as ConstraintLayout,
                textContent,
                textTitle,
                childView,
                4,
            )
        addView(binding.root)
        return binding
    }

    fun setTitle(title: String) {
        binding.textHeader.text = title
    }

    /**
     * Each call creates a new builder and adds a spacing decoration and a list decoration with
     * ListIndent(7) to its plugins. It then calls build() and renders content into
     * binding.textCity.
     */
    fun setContent(content: String) {
        val textView = binding.textCity
        val builder = DecorationBuilder(context)
        val decorations = builder.plugins
        decorations.add(SpacingDecoration())
        decorations.add(ListDecorations.wrap(ListIndent(7)))
        builder.build().render(textView, content)
    }

    companion object
}
