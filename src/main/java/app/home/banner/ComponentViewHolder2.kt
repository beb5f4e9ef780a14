/*
 * Binds one Component onto a fixed header block of four text views (header title, trailing header
 * action, heading, subheading) plus a call-to-action button, all inside the textLayout container.
 * Each bind first hides every text view and attaches click listeners. It then applies container
 * padding, margins and background before filling each text view. A view is shown only when its
 * text is non-empty. Styling comes from the component's own font size, color, style-type list,
 * alignment, padding and corner values. The constructor's textFont is read only for an italic
 * description.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.analytics4.AppUtils
import app.databinding.HeaderTextsBinding
import app.ui.common.BaseViewHolder
import com.garnelia.levelshoes.data.models.Component
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnelia.levelshoes.data.models.NHPCategoryFilters
import com.garnelia.levelshoes.data.models.CategoryDataNewLanding
import com.garnelia.levelshoes.data.models.HomeGridItems

/**
 * Each call to bindComponent overwrites the views of the one binding it holds, so the same holder
 * can be bound to different components in turn.
 */
class ComponentViewHolder2(
    private val binding: HeaderTextsBinding, val textFont: String?
) : BaseViewHolder(binding.root) {

    /**
     * Every step runs inside one try block. A throw from a `!!`, a short padding list or an
     * unparseable color skips every step after it, and the text views those steps would show stay
     * hidden.
     */
    fun bindComponent(component: Component, action: ((String?, Int?, String?, String?, NHPCategoryFilters?, CategoryDataNewLanding?, String?, String?, String?, HomeGridItems?) -> Unit)?) {
        // Everything starts hidden so that a view shown for an earlier component does not stay
        // visible when this component lacks that part; each section below turns its view back on
        // only when it has text.
        binding.nhpHeaderTitle.visibility = View.GONE
        binding.headerAction.visibility = View.GONE
        binding.sisTvheading.visibility = View.GONE
        binding.sisTvsubheading.visibility = View.GONE
        binding.sisCallToAction.visibility = View.GONE

        // Both listeners are attached before the try block, so they are in place even when a later
        // styling step throws; the trailing numbers, 0 here and 1 for the header action, tell the
        // two taps apart inside HomeItemClickListener.
        binding.sisCallToAction.setOnClickListener(
            HomeItemClickListener(
                action, component, this, 0
            )
        )

        binding.headerAction.setOnClickListener(
            HomeItemClickListener(
                action, component, this, 1
            )
        )
        try {
            // Only an empty list or a null entry at index 1 skips this block; any non-empty list
            // is read at indexes 0 to 3.
            component.padding?.let {
                if (it.size > 0) {
                    component.padding?.get(1)?.let { top ->
                        val topDp: Int =
                            AppUtils.dpToPx(binding.textLayout.context, top)
                        val startDp: Int = AppUtils.dpToPx(
                            binding.textLayout.context, component.padding?.get(0)!!
                        )
                        val leftDp: Int = AppUtils.dpToPx(
                            binding.textLayout.context, component.padding?.get(3)!!
                        )
                        val bottomDp: Int = AppUtils.dpToPx(
                            binding.textLayout.context, component.padding?.get(2)!!
                        )

                        // Android's setPadding takes left, top, right, bottom, so entry 1 becomes
                        // the left padding, entry 0 the top, entry 3 the right and entry 2 the
                        // bottom, each converted from dp to pixels.
                        binding.textLayout.setPadding(
                            topDp, startDp, leftDp, bottomDp
                        )
                    }
                }
            }

            // A spacing of zero or less, or none, leaves the margins as they were, which can be
            // values set by an earlier bind of this holder.
            component.spacing?.let {
                if (it > 0) {
                    val headingView = binding.sisTvheading
                    val callToActionView: AppCompatTextView = binding.sisCallToAction
                    val subheadingView: AppCompatTextView = binding.sisTvsubheading
                    component.spacing!!.let { spacing ->
                        AppUtils.setMargins(
                            headingView, 0, 0, AppUtils.dpToPx(
                                headingView.context, spacing
                            ), 0
                        )
                    }
                    component.spacing!!.let { spacing ->
                        AppUtils.setMargins(
                            subheadingView, 0, 0, AppUtils.dpToPx(
                                subheadingView.context, spacing
                            ), 0
                        )
                    }
                    // The call-to-action margin is set only when additionalSpacingForCTA is
                    // present; it adds that extra amount to spacing before converting, so spacing
                    // 8 and extra 4 give dpToPx of 12.
                    component.additionalSpacingForCTA?.toInt()?.let { additionalSpacingForCTA ->
                        component.spacing!!.let { spacing ->
                            AppUtils.setMargins(
                                callToActionView, 0, 0, AppUtils.dpToPx(
                                    callToActionView.context, additionalSpacingForCTA + spacing
                                ), 0
                            )
                        }
                    }
                }
            }

            // Color is applied before the image, and both target textLayout; with both set, the
            // image load runs after the color is applied.
            component.backgroundColor?.let {
                if (it.isNotEmpty()) {
                    binding.textLayout.setBackgroundColor(AppUtils.parseHexColor(it))
                }
            }
            component.backgroundImage?.let {
                if (it.isNotEmpty()) {
                    AppUtils.loadImageInto(
                        binding.textLayout.context, it, binding.textLayout
                    )
                }
            }

            // Text that is null or empty hides the header title and skips all of its styling.
            if (component.header?.title?.text.isNullOrEmpty()) {
                binding.nhpHeaderTitle.visibility = View.GONE
            } else {
                binding.nhpHeaderTitle.visibility = View.VISIBLE
                binding.nhpHeaderTitle.text = component.header?.title?.text

                component.header?.title?.fontSize?.let {
                    // The title is drawn two units smaller than requested: fontSize 16 becomes a
                    // text size of 14, which the TextView setter treats as sp.
                    binding.nhpHeaderTitle.textSize = (it.toInt() - 2).toFloat()
                }

                // Each matching entry rebuilds the text from the plain string, so styles do not
                // stack; with both "bold" and "underline" in the list, whichever comes later is
                // the one shown.
                component.header?.title?.type?.iterator()?.forEach { s ->
                    if (s.equals("bold", true))
                        binding.nhpHeaderTitle.text =
                            component.header?.title?.text?.let { AppUtils.boldText(text = it) }
                    if (s.equals("underline", true))
                        binding.nhpHeaderTitle.text =
                            component.header?.title?.text?.let { AppUtils.underlineText(text = it) }
                }

                // A missing color falls back to black, but an empty or malformed color string
                // makes Color.parseColor throw and ends the bind here.
                binding.nhpHeaderTitle.setTextColor(
                    Color.parseColor(component.header?.title?.color ?: "#000000")
                )


                // Only "center" and "leading" (any case) change the layout; any other value keeps
                // the current params and alignment. Both branches swap in new ConstraintLayout
                // params, full width and wrap height.
                if (!component.header?.titleAlignment.isNullOrEmpty() &&
                    component.header?.titleAlignment.equals("center", true)
                ) {
                    binding.nhpHeaderTitle.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    binding.nhpHeaderTitle.textAlignment =
                        TextView.TEXT_ALIGNMENT_CENTER
                } else if (!component.header?.titleAlignment.isNullOrEmpty() &&
                    component.header?.titleAlignment.equals("leading", true)
                ) {
                    binding.nhpHeaderTitle.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    binding.nhpHeaderTitle.textAlignment =
                        TextView.TEXT_ALIGNMENT_VIEW_START
                }

                // titleOffset must be non-null whenever a header title is shown; a positive offset
                // is converted from dp and passed as the first margin argument.
                if (component.header?.titleOffset!! > 0) {
                    AppUtils.setMargins(
                        binding.nhpHeaderTitle, AppUtils.dpToPx(
                            binding.nhpHeaderTitle.context, component.header?.titleOffset!!
                        ), 0, 0, 0
                    )
                }


            }

            // The trailing action is shown only when its contents have text; its size is one unit
            // below the requested fontSize, so 14 becomes 13.
            if (component.header?.trailingAction?.contents?.text.isNullOrEmpty()) {
                binding.headerAction.visibility = View.GONE
            } else {
                run {
                    binding.headerAction.visibility = View.VISIBLE
                    binding.headerAction.text =
                        component.header?.trailingAction?.contents?.text

                    component.header?.trailingAction?.contents?.fontSize?.let {
                        binding.headerAction.textSize = (it.toInt() - 1).toFloat()
                    }

                    val shape = GradientDrawable()

                    component.header?.trailingAction?.backgroundColor?.let {
                        if (it.isNotEmpty()) {
                            shape.setColor(Color.parseColor(it))
                        }
                    }

                    // The corner radius is used as raw pixels with no dp conversion, unlike the
                    // padding below; a missing value gives square corners.
                    shape.cornerRadius =
                        component.header?.trailingAction?.cornerRadius?.toFloat() ?: 0f

                    // Padding is symmetric: horizontalPadding goes to left and right,
                    // verticalPadding to top and bottom. Both must be non-null whenever the action
                    // has text.
                    binding.headerAction.setPadding(
                        AppUtils.dpToPx(
                            binding.headerAction.context,
                            component.header?.trailingAction?.horizontalPadding!!
                        ), AppUtils.dpToPx(
                            binding.headerAction.context,
                            component.header?.trailingAction?.verticalPadding!!
                        ), AppUtils.dpToPx(
                            binding.headerAction.context,
                            component.header?.trailingAction?.horizontalPadding!!
                        ), AppUtils.dpToPx(
                            binding.headerAction.context,
                            component.header?.trailingAction?.verticalPadding!!
                        )
                    )

                    binding.headerAction.background = shape

                    binding.headerAction.setTextColor(
                        Color.parseColor(
                            component.header?.trailingAction?.contents?.color ?: "#000000"
                        )
                    )

                    // Style entries are applied after the color and background, and as with the
                    // header title, the last matching entry decides the final text.
                    component.header?.trailingAction?.contents?.type?.iterator()?.forEach { s ->
                        if (s.equals("bold", true))
                            binding.headerAction.text =
                                component.header?.trailingAction?.contents?.text?.let {
                                    AppUtils.boldText(text = it)
                                }

                        if (s.equals("underline", true))
                            binding.headerAction.text =
                                component.header?.trailingAction?.contents?.text?.let {
                                    AppUtils.underlineText(text = it)
                                }
                    }
                }
            }

            // The heading uses the component's own title, shrunk by two like the header title, so
            // fontSize 20 becomes 18.
            if (component.title?.text.isNullOrEmpty()) {
                binding.sisTvheading.visibility = View.GONE
            } else {
                run {
                    binding.sisTvheading.visibility = View.VISIBLE
                    binding.sisTvheading.text = component.title?.text

                    component.title?.fontSize?.let {
                        binding.sisTvheading.textSize = (it.toInt() - 2).toFloat()
                    }

                    binding.sisTvheading.setTextColor(
                        Color.parseColor(component.title?.color ?: "#000000")
                    )

                    component.title?.type?.iterator()?.forEach { s ->
                        if (s.equals("bold", true))
                            binding.sisTvheading.text =
                                component.title?.text?.let { AppUtils.boldText(text = it) }

                        if (s.equals("underline", true))
                            binding.sisTvheading.text =
                                component.title?.text?.let { AppUtils.underlineText(text = it) }
                    }
                }

                // This alignment block runs only when the heading has text. "center" and
                // "trailing" set alignment and new params on the whole textLayout container.
                // "leading" sets them on the heading view alone.
                if (!component.textAlignment.isNullOrEmpty() &&
                    component.textAlignment.equals("center", true)
                ) {
                    binding.textLayout.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                    binding.textLayout.textAlignment =
                        TextView.TEXT_ALIGNMENT_CENTER
                } else if (!component.textAlignment.isNullOrEmpty() &&
                    component.textAlignment.equals("leading", true)
                ) {
                    binding.sisTvheading.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    binding.sisTvheading.textAlignment =
                        TextView.TEXT_ALIGNMENT_VIEW_START
                } else if (!component.textAlignment.isNullOrEmpty() &&
                    component.textAlignment.equals("trailing", true)
                ) {
                    binding.textLayout.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                    binding.textLayout.textAlignment =
                        TextView.TEXT_ALIGNMENT_VIEW_END
                }

            }


            // The description is shrunk by one unit, so fontSize 15 becomes 14; its color is set
            // before the style loop runs.
            if (component.description?.text.isNullOrEmpty()) {
                binding.sisTvsubheading.visibility = View.GONE
            } else {
                binding.sisTvsubheading.visibility = View.VISIBLE
                binding.sisTvsubheading.text = component.description?.text

                binding.sisTvsubheading.setTextColor(
                    Color.parseColor(component.description?.color ?: "#000000")
                )

                component.description?.fontSize?.let {
                    binding.sisTvsubheading.textSize = (it.toInt() - 1).toFloat()
                }

                // "italic" hands the plain text and the constructor's textFont to
                // AppUtils.boldTextForLanguage; as with the other entries, the last match in the
                // list sets the final text.
                component.description?.type?.iterator()?.forEach { s ->
                    if (s.equals("bold", true))
                        binding.sisTvsubheading.text =
                            component.description?.text?.let { AppUtils.boldText(text = it) }
                    if (s.equals("italic", true))
                        binding.sisTvsubheading.text =
                            component.description?.text?.let {
                                AppUtils.boldTextForLanguage(
                                    it, textFont
                                )
                            }
                    if (s.equals("underline", true))
                        binding.sisTvsubheading.text =
                            component.description?.text?.let { AppUtils.underlineText(text = it) }

                }
            }


            // Missing paddings default to 0 here, so unlike the header action this button needs no
            // padding values to be present.
            if (component.callToAction?.contents?.text.isNullOrEmpty()) {
                binding.sisCallToAction.visibility = View.GONE
            } else {
                binding.sisCallToAction.visibility = View.VISIBLE
                binding.sisCallToAction.text = component.callToAction?.contents?.text

                component.callToAction?.contents?.fontSize?.let {
                    binding.sisCallToAction.textSize = (it.toInt() - 1).toFloat()
                }

                binding.sisCallToAction.setTextColor(
                    Color.parseColor(component.callToAction?.contents?.color ?: "#000000")
                )

                val buttonPadding = component.callToAction?.horizontalPadding ?: 0
                val verticalPadding = component.callToAction?.verticalPadding ?: 0

                val gradientDrawableBtn =
                    GradientDrawable().apply {
                        // An empty or absent background color leaves the drawable without a fill,
                        // but the corner radius is still set, also in raw pixels.
                        if (!component.callToAction?.backgroundColor.isNullOrEmpty()) {
                            setColor(
                                Color.parseColor(
                                    component.callToAction?.backgroundColor
                                )
                            )
                        }
                        cornerRadius = component.callToAction?.cornerRadius?.toFloat() ?: 0.0f
                    }

                binding.sisCallToAction.setPadding(
                    AppUtils.dpToPx(
                        binding.sisCallToAction.context, buttonPadding
                    ), AppUtils.dpToPx(
                        binding.sisCallToAction.context, verticalPadding
                    ), AppUtils.dpToPx(
                        binding.sisCallToAction.context, buttonPadding
                    ), AppUtils.dpToPx(
                        binding.sisCallToAction.context, verticalPadding
                    )
                )

                binding.sisCallToAction.background = gradientDrawableBtn

                component.callToAction?.contents?.type?.iterator()?.forEach { s ->
                    if (s.equals("bold", true))
                        binding.sisCallToAction.text =
                            component.callToAction?.contents?.text?.let { AppUtils.boldText(text = it) }
                    if (s.equals("underline", true))
                        binding.sisCallToAction.text =
                            component.callToAction?.contents?.text?.let { AppUtils.underlineText(text = it) }
                }

                binding.sisCallToAction.text =
                    component.callToAction?.contents?.text?.let { AppUtils.underlineText(text = it) }
            }

        } catch (e: Exception) {
            // Any exception is only printed; the views bound before the failing step keep their
            // new state, and no error reaches the caller.
            e.printStackTrace()
        }
    }
}
