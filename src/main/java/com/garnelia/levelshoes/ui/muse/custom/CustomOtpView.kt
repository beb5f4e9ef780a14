/*
 * Draws a numeric one-time code as otpLength slots, either underlines or outlined boxes, in place
 * of the EditText's own background and cursor. The constructor reads style attributes, caps input
 * at otpLength digits and starts an endless animator whose alpha onDraw gives to its drawn cursor.
 * A text watcher keeps otp at the full code or empty and reports each new full code to
 * otpListener. Clicks reach clickListener through one forwarding listener set in the constructor.
 */
package com.garnelia.levelshoes.ui.muse.custom

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.analytics3.ResourceIds

@SuppressLint("CustomViewStyleable", "Recycle")
class CustomOtpView : AppCompatEditText {

    var clickListener: View.OnClickListener? = null
    /**
     * The generated setter of this property has the same JVM signature as setOtpListener, which is
     * why that function carries a JvmName.
     */
    var otpListener: OtpListener? = null

    /** Sets the listener told about each full code entered. */
    @JvmName("attachOtpListener")
    fun setOtpListener(listener: OtpListener) {
        otpListener = listener
    }

    var otpLength = 6
    private var itemSpacing = 24f
    private var textBottomOffset = 8f

    private var textColor: Int = currentTextColor
    private var indicatorStyle = 1 // line by default

    private val boxPaint: Paint
    private lateinit var cPaint: Paint
    var otp = ""
    private var cursorAlpha = 255
    private var cursorAnimator: ValueAnimator? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.navigationIds)

                // Read by index from ResourceIds.navigationIds; the defaults repeat the initial
                // values above.
                otpLength = typedArray.getInteger(4, 6)

        val borderWidth = typedArray.getInteger(1, 2)
                itemSpacing = typedArray.getFloat(5, 24f)
                textColor = typedArray.getInteger(2, currentTextColor)

                indicatorStyle = typedArray.getInteger(3, 1)
        typedArray.recycle()

        val density = context.resources.displayMetrics.density

        // Copies the text paint, then sets the line width in pixels: the default border of 2 on a
        // density-3 screen gives 6 px.
        boxPaint = Paint(paint).apply {
            strokeWidth = borderWidth * density
            color = Color.BLACK
        }

        setBackgroundResource(0)
        itemSpacing *= density
        textBottomOffset *= density

        inputType = InputType.TYPE_CLASS_NUMBER

        isCursorVisible = false

        setMaxLength(otpLength)

        // Set once here; the setOnClickListener override only swaps clickListener, which this
        // lambda reads on each click.
        super.setOnClickListener {
            clickListener?.onClick(it)
        }

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // otp holds the text only while all otpLength digits are there, else it is
                    // empty; the listener fires when a full code differs from the kept one, so
                    // deleting a digit and then retyping the same code fires it again.
                    otp = if (it.length == otpLength) {
                        if (otp!= it.toString()){

                            otpListener?.onOTPChanged(it.toString())

                        }

                        it.toString()
                    } else ""
                }
            }
        }

        addTextChangedListener(textWatcher)

        // Alpha runs from 255 to 0 in 500 ms and back, forever, so the cursor fades out and in
        // once a second; each step redraws the view.
        val animator = ValueAnimator.ofInt(255, 0)
        animator.duration = 500
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
        animator.addUpdateListener {
            cursorAlpha = it.animatedValue as Int
            invalidate()
        }
        animator.start()
        cursorAnimator = animator

        // After every layout pass the selection goes to the end of the text.
        viewTreeObserver.addOnGlobalLayoutListener {
            setSelection(text?.length ?: 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow cancels the animator, which leaves it not started, so reattaching
        // starts the blink again.
        cursorAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        cursorAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onDraw(canvas: Canvas) {
        val availableSpace = width - paddingRight - paddingLeft

        // Example with 300 px free and 6 slots: spacing 24 gives (300 - 5 * 24) / 6 = 30; negative
        // spacing gives 300 / 11 ≈ 27.3, with slots stepped by (2 * 27.3).toInt() = 54.
        val charSize = if (itemSpacing < 0) {
            availableSpace.toFloat() / (2 * otpLength - 1)
        } else {
            (availableSpace - (otpLength - 1) * itemSpacing) / otpLength
        }

        var startX = paddingLeft.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        val text = text!!
        val textLength = text.length
        val textWidths = FloatArray(textLength)
        val positions = FloatArray(otpLength)

        paint.getTextWidths(getText(), 0, textLength, textWidths)

        boxPaint.color = textColor

        if (indicatorStyle == 1) {
            for (i in 0 until otpLength) {
                canvas.drawLine(startX, bottom, startX + charSize, bottom, boxPaint)
                positions[i] = startX

                // draw input
                if (text.length > i) {
                    paint.color = currentTextColor
                    // The digit is centred in its slot, with its baseline textBottomOffset above
                    // the bottom edge.
                    canvas.drawText(text, i, i + 1, startX + charSize / 2 - textWidths[0] / 2, bottom - textBottomOffset, paint)
                }

                startX = if (itemSpacing < 0) {
                    startX + (2 * charSize).toInt()
                } else {
                    charSize + itemSpacing + startX
                }
            }
        } else {
            boxPaint.style = Paint.Style.STROKE
            for (i in 0 until otpLength) {
                canvas.drawRect(startX, 120f, startX + charSize, bottom, boxPaint)

                // draw input
                if (text.length > i) {
                    paint.color = currentTextColor
                    canvas.drawText(text, i, i + 1, startX + charSize / 2 - textWidths[0] / 2, bottom - textBottomOffset, paint)
                }

                startX = if (itemSpacing < 0) {
                    startX + (2 * charSize).toInt()
                } else {
                    charSize + itemSpacing + startX
                }
            }
        }

        // The cursor is drawn only while focused, with a new paint taking the animator's current
        // alpha.
        if (hasFocus()) {

            paint.getTextWidths(text, 0, text.length, textWidths)
            cPaint = Paint(paint).apply {
                color = this@CustomOtpView.textColor
                strokeWidth = 2f
                alpha = this@CustomOtpView.cursorAlpha
            }
            // Empty text puts the cursor in the middle of the first slot; otherwise the loop below
            // moves it.
            var cursorOffset = if (text.isBlank() && otpLength != 0) {
                positions[0] + charSize / 2
            } else{
                0f
            }

            // Each typed digit before the selection moves the cursor to the middle of the next
            // slot: 12 with the selection at 2 lands in the third slot, and a full 123456 stops in
            // the sixth slot, 16 px further right.
            for (i in 0 until text.length) {
                if (i == selectionStart) {
                    break
                }
                if (otpLength > i + 1) {
                    cursorOffset = positions[i + 1] + charSize / 2
                    if (this.text!!.length == otpLength) {
                        cursorOffset = positions[i + 1] + charSize / 2 + 16
                    }
                }
            }

            val startY = paddingTop.toFloat()
            val endY = (height - paddingBottom).toFloat()

            canvas.drawLine(cursorOffset, startY, cursorOffset, endY, cPaint)
        }
    }


    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Any call throws, so no custom selection action mode can be set on this field.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

}
