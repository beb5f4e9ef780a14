/*
 * Wraps a tag and an untyped data source that each method casts to the type it needs: a
 * SQLiteOpenHelper for deleteRows and insertRow, or a WidgetBuilderMeta for buildView. The
 * instance must therefore be built with the matching constructor. The database methods log
 * failures and return -1 instead of throwing. buildView picks a view for the payload's type. It
 * builds text, button and close-button views inline and hands image, video and rating types to
 * other builders. It then gives every result the same id, focus, click and accessibility setup.
 */
package app.inapp2

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import app.cardutils.SdkUtils
import app.diagnostics.DbOperationMessage
import app.diagnostics.LogDatabaseHelper
import app.logging.Logger2
import app.logging.SdkLogger
import app.clicks2.ClickHandler
import app.config2.ViewDimension
import app.switchmap.AccessibilityDelegate
import app.switchmap.BuilderLogMessage
import app.switchmap.ClickHandlerLogMessage
import app.switchmap.HideLogMessage
import app.switchmap.NextFocusLogMessage
import app.switchmap.NoFocusNeighborsLogMessage
import app.switchmap.StateEndLogMessage
import app.switchmap.StateLogMessage
import app.switchmap.ViewPayload
import inapp.MiscLogger
import inapp.ViewUtils
import app.inapp.widget.ButtonLogMessage
import app.inapp.widget.CloseButtonBuilder
import app.inapp.widget.CloseButtonLogMessage
import inapp.widget.MediaWidgetBuilder
import inapp.widget.RatingWidget
import inapp.widget.TextViewLogMessage
import app.inapp.widget.TextWidgetBuilder
import inapp.widget.TextWidgetLogMessage
import app.inapp.builder.FocusLogLambda
import app.inapp.builder.PayloadLogLambda
import app.inapp.builder.ViewFocusListener
import inapp.style.ButtonStyle
import inapp.style.TextStyle2
import inapp.model.Background as BackgroundStyle
import inapp.model.Border as BorderStyle
import inapp.model.Color as ColorValue
import app.inapp.model.WidgetBuilderMeta
import app.inapp.model.WidgetPayload
import inapp.enums.Orientation
import inapp.enums.ViewType
import app.compat.AccessibilityCompat
import app.dimension.DimensionUtils
import androidx.core.content.res.ResourcesCompat
import app.images.ImageLoader
import app.messages.ValueLogMessage
import app.payload.PayloadUtils

import com.levelshoes.R

/**
 * tag is the logger tag chosen by the secondary constructors, and dataSource is whatever the
 * methods later cast. deleteRows also uses this type as a pair, reading the selection from tag and
 * its arguments from dataSource.
 */
class InAppWidgetStore(val tag: Any?, val dataSource: Any?) {

    /**
     * Database form: dataSource must be a SQLiteOpenHelper for deleteRows and insertRow.
     */
    constructor(databaseHelper: LogDatabaseHelper) : this("Core_BaseDao", databaseHelper)

    /**
     * Widget form: dataSource is the WidgetBuilderMeta that buildView reads.
     */
    constructor(widgetBuilderMeta: WidgetBuilderMeta) : this("InApp_9.1.0_WidgetBuilder", widgetBuilderMeta)


    /**
     * Deletes the rows matching the selection carried by whereClause and returns the count from
     * SQLiteDatabase.delete. A null whereClause passes a null selection, which deletes every row.
     * Any thrown failure is logged and yields -1, including a dataSource that is not a
     * SQLiteOpenHelper.
     */
    fun deleteRows(tableName: String, whereClause: InAppWidgetStore?): Int {
        return try {
            (dataSource as SQLiteOpenHelper).writableDatabase.delete(
                tableName,
                whereClause?.tag as String?,
                whereClause?.dataSource as Array<String>?
            )
        } catch (e: Throwable) {
            Logger2.log(SdkLogger.coreLogger,1,e,null, DbOperationMessage(this, 1),4)
            -1
        }
    }

    /**
     * Inserts one row and returns its row id. SQLiteDatabase.insert already returns -1 on its own
     * errors, and thrown failures are logged and also mapped to -1, so callers cannot tell them
     * apart.
     */
    fun insertRow(tableName: String, contentValue: ContentValues): Long {
        return try {
            (dataSource as SQLiteOpenHelper).writableDatabase.insert(tableName, null, contentValue)
        } catch (e: Throwable) {
            Logger2.log(SdkLogger.coreLogger, 1, e,null, DbOperationMessage(this, 2), 4)
            -1L
        }
    }


    /**
     * Builds one widget view from payload. styleParams goes to the text and button builders, and
     * parentLayoutParams goes only to the media builders. widgetWebView is passed on to the
     * rating, click and focus handlers. The type switch has no else branch, so Kotlin requires a
     * branch here for every ViewType entry.
     */
    fun buildView(
        payload: WidgetPayload,
        parentOrientation: Orientation,
        parentLayoutParams: RelativeLayout,
        viewDimension: ViewDimension,
        widgetWebView: View?,
        styleParams: ViewPayload
    ): View {
        // An instance made with the database constructor throws ClassCastException here, since
        // this cast sits outside any try.
        val widgetBuilderMeta = dataSource as WidgetBuilderMeta
        SdkLogger.log(widgetBuilderMeta.sdkInstance.logger, 0, null, null, PayloadLogLambda(this, payload, 1), 7)
        SdkLogger.log(widgetBuilderMeta.sdkInstance.logger, 0, null, null, BuilderLogMessage(5, this, viewDimension), 7)
        val viewType = payload.viewType
        val component = payload.component
        // Each branch returns a finished view; the shared id, focus, click and accessibility setup
        // runs after the switch.
        val widgetView: View = when (viewType) {
            ViewType.TEXT, ViewType.FEEDBACK_TEXT -> {
                // The same TextWidgetBuilder type serves text with last argument 1 and buttons
                // with 0. Here it supplies the meta and the focus handler.
                val textBuilder = TextWidgetBuilder(widgetBuilderMeta, styleParams, 1)
                val textMeta = textBuilder.meta as WidgetBuilderMeta
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, TextWidgetLogMessage(textBuilder, payload, 0), 7)
                val textView = TextView(textMeta.context)
                textView.text = component.text
                textView.isAllCaps = false
                val style = component.style
                val textStyle = style as TextStyle2
                val font = textStyle.font
                // setTextSize with a bare float uses scaled pixels.
                textView.textSize = font.size
                textView.setTextColor(SdkUtils.getTextColor(textMeta.sdkInstance, textStyle))
                val resources = textMeta.context.resources
                val packageName = textMeta.context.packageName
                // getIdentifier returns 0 for an unknown name, so only a bundled font resource
                // replaces the default typeface.
                val identifier = resources.getIdentifier(font.name, "font", packageName)
                if (identifier > 0) {
                    textView.typeface = ResourcesCompat.getFont(textMeta.context, identifier)
                }
                val dimension = DimensionUtils.getViewDimension(textMeta.displayMeta.deviceDimension, style)
                // The text width is the style width minus the passed viewDimension width; for
                // example, 300 minus 40 gives 260.
                dimension.width -= viewDimension.width
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, TextViewLogMessage(textBuilder, dimension, 0), 7)
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, TextViewLogMessage(textBuilder, viewDimension, 1), 7)
                // -2 is WRAP_CONTENT, so the text height always follows its content whatever the
                // style says.
                dimension.height = -2
                val deviceDimension = textMeta.displayMeta.deviceDimension
                val padding = DimensionUtils.transformPadding(textStyle.padding, deviceDimension)
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, BuilderLogMessage(14, textBuilder, padding), 7)
                textView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, TextViewLogMessage(textBuilder, dimension, 2), 7)
                val layoutParams = LinearLayout.LayoutParams(dimension.width, dimension.height)
                SdkUtils.setLayoutGravity(layoutParams, parentOrientation, textStyle)
                val margin = DimensionUtils.transformMargin(textMeta.displayMeta.deviceDimension, textStyle.margin)
                layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                textView.layoutParams = layoutParams
                // The background drawable always exists. It gets a fill only when both background
                // and color are set, and a density-scaled border only when a border is set.
                val drawable = GradientDrawable()
                val background = textStyle.background
                if (background != null) {
                    val color = background.color
                    if (color != null) {
                        drawable.setColor(SdkUtils.getColor(color))
                    }
                }
                val border = textStyle.border
                if (border != null) {
                    SdkUtils.applyBorder(border, drawable, textMeta.density)
                }
                SdkUtils.setBackground(drawable, textView)
                // A mapped alignment is combined with 0x11 (Gravity.CENTER, the same value as 17),
                // so the center bits are always set. With no mapping, text is centered, except
                // plain TEXT in NON_INTRUSIVE templates, which keeps the default gravity. A
                // NON_INTRUSIVE FEEDBACK_TEXT, for example, still gets 17.
                val gravity = SdkUtils.getTextGravity(textStyle.textAlignment)
                if (gravity != null) {
                    textView.gravity = gravity or 0x11
                } else if (textMeta.payload.templateType != "NON_INTRUSIVE" || viewType == ViewType.FEEDBACK_TEXT) {
                    textView.gravity = 17
                }
                textView.visibility = textStyle.visibility.toViewVisibility()
                val maxLines = textStyle.maxLines
                // -1 means no line limit; any other value caps the lines and ellipsizes at the
                // end.
                if (maxLines != -1) {
                    textView.maxLines = maxLines
                    textView.ellipsize = TextUtils.TruncateAt.END
                }
                // The focus handler is attached only when the style defines a focused appearance.
                if (textStyle.focusedStateStyle != null) {
                    textBuilder.focusHandler.invoke(textView)
                }
                SdkLogger.log(textMeta.sdkInstance.logger, 0, null, null, TextWidgetLogMessage(textBuilder, payload, 1), 7)
                textView
            }

            ViewType.IMAGE -> {
                // Images and videos share MediaWidgetBuilder, told apart by its last argument: 0
                // here and 1 for VIDEO. These are the only types that receive parentLayoutParams.
                MediaWidgetBuilder(widgetBuilderMeta, parentLayoutParams, 0).createView(payload, parentOrientation, viewDimension)
            }

            ViewType.BUTTON -> {
                val buttonBuilder = TextWidgetBuilder(widgetBuilderMeta, styleParams, 0)
                val buttonMeta = buttonBuilder.meta as WidgetBuilderMeta
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, BuilderLogMessage(9, buttonBuilder, payload), 7)
                val button = Button(buttonMeta.context)
                button.text = component.text
                button.isAllCaps = false
                val style = component.style
                val buttonStyle = style as ButtonStyle
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, BuilderLogMessage(10, buttonBuilder, buttonStyle), 7)
                val font = buttonStyle.font
                button.textSize = font.size
                button.setTextColor(SdkUtils.getTextColor(buttonMeta.sdkInstance, buttonStyle))
                val resources = buttonMeta.context.resources
                val packageName = buttonMeta.context.packageName
                val identifier = resources.getIdentifier(font.name, "font", packageName)
                if (identifier > 0) {
                    button.typeface = ResourcesCompat.getFont(buttonMeta.context, identifier)
                }
                val dimension = DimensionUtils.getViewDimension(buttonMeta.displayMeta.deviceDimension, style)
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, ButtonLogMessage(buttonBuilder, dimension, 0), 7)
                val deviceDimension = buttonMeta.displayMeta.deviceDimension
                val padding = DimensionUtils.transformPadding(buttonStyle.padding, deviceDimension)
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, BuilderLogMessage(11, buttonBuilder, padding), 7)
                button.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                // This is measured after the text, font and padding are set, so the unspecified
                // size reflects the button's real content height.
                val unspecifiedDimension = ViewUtils.getUnspecifiedViewDimension(button)
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, ButtonLogMessage(buttonBuilder, unspecifiedDimension, 1), 7)
                val context = buttonMeta.context
                val minHeight = buttonStyle.minHeight
                // minimum height is given in dp
                val minHeightPx = TypedValue.applyDimension(1, minHeight.toFloat(), context.resources.displayMetrics).toInt()
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, ValueLogMessage(buttonBuilder, minHeightPx, 4), 7)
                // The dp minimum acts only as a floor over the measured height. With minHeight 40
                // at density 2 the floor is 80 px, so a measured 70 gives height 80, while a
                // measured 90 keeps the style-derived height.
                if (minHeightPx > unspecifiedDimension.height) {
                    dimension.height = minHeightPx
                }
                // Unlike text, buttons lose the viewDimension width only in NON_INTRUSIVE
                // templates.
                if (buttonMeta.payload.templateType == "NON_INTRUSIVE") {
                    dimension.width -= viewDimension.width
                }
                SdkLogger.log(buttonMeta.sdkInstance.logger, 0, null, null, ButtonLogMessage(buttonBuilder, dimension, 2), 7)
                // When the native campaign has a primary container, the width is -1 (MATCH_PARENT)
                // and the computed width is ignored.
                val layoutParams = if (PayloadUtils.getNativeCampaignPayload(buttonMeta.payload).primaryContainer != null) {
                    LinearLayout.LayoutParams(-1, dimension.height)
                } else {
                    LinearLayout.LayoutParams(dimension.width, dimension.height)
                }
                SdkUtils.setLayoutGravity(layoutParams, parentOrientation, buttonStyle)
                val margin = DimensionUtils.transformMargin(buttonMeta.displayMeta.deviceDimension, buttonStyle.margin)
                layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
                button.layoutParams = layoutParams
                val stateMeta = buttonBuilder.meta as WidgetBuilderMeta
                val sdkInstance = stateMeta.sdkInstance
                SdkLogger.log(sdkInstance.logger, 0, null, null, StateLogMessage, 7)
                // A StateListDrawable uses the first state set that matches, and the empty default
                // set matches every state. The focused entry must therefore be added before the
                // default one, or it would never show.
                val drawable = StateListDrawable()
                val density = stateMeta.density
                val focusedStateStyle = buttonStyle.focusedStateStyle
                if (focusedStateStyle != null) {
                    val focusedState = intArrayOf(android.R.attr.state_focused)
                    var focusedColor: ColorValue? = null
                    // The focused fill and border are each optional; a focused style with neither
                    // still adds a blank drawable for the focused state.
                    val focusedBackground = focusedStateStyle.background as BackgroundStyle?
                    if (focusedBackground != null) {
                        focusedColor = focusedBackground.color
                    }
                    val focusedBorder = focusedStateStyle.border as BorderStyle?
                    val focusedDrawable = GradientDrawable()
                    if (focusedColor != null) {
                        focusedDrawable.setColor(SdkUtils.getColor(focusedColor))
                    }
                    if (focusedBorder != null) {
                        SdkUtils.applyBorder(focusedBorder, focusedDrawable, density)
                    }
                    drawable.addState(focusedState, focusedDrawable)
                }
                // The default state exists only when there is a background, so a border without a
                // background is not drawn outside focus.
                val background = buttonStyle.background
                if (background != null) {
                    val defaultState = IntArray(0)
                    val defaultDrawable = GradientDrawable()
                    val color = background.color
                    if (color != null) {
                        defaultDrawable.setColor(SdkUtils.getColor(color))
                    }
                    val border = buttonStyle.border
                    if (border != null) {
                        SdkUtils.applyBorder(border, defaultDrawable, density)
                    }
                    drawable.addState(defaultState, defaultDrawable)
                }
                SdkLogger.log(sdkInstance.logger, 0, null, null, StateEndLogMessage, 7)
                SdkUtils.setBackground(drawable, button)
                val gravity = SdkUtils.getTextGravity(buttonStyle.textAlignment)
                // Same combining rule as text gravity, but with no template exception: an unmapped
                // alignment always centers.
                button.gravity = if (gravity != null) gravity or 0x11 else 17
                if (focusedStateStyle != null) {
                    buttonBuilder.focusHandler.invoke(button)
                }
                button
            }

            ViewType.RATING -> {
                RatingWidget(widgetBuilderMeta, ViewType.RATING, widgetWebView).createView(payload, parentOrientation, viewDimension)
            }

            ViewType.VIDEO -> {
                MediaWidgetBuilder(widgetBuilderMeta, parentLayoutParams, 1).createView(payload, parentOrientation, viewDimension)
            }

            ViewType.CUSTOM_RATING -> {
                RatingWidget(widgetBuilderMeta, ViewType.CUSTOM_RATING, widgetWebView).createView(payload, parentOrientation, viewDimension)
            }

            ViewType.CLOSE_BUTTON -> {
                val closeButtonBuilder = CloseButtonBuilder(widgetBuilderMeta)
                SdkLogger.log((closeButtonBuilder.meta as WidgetBuilderMeta).sdkInstance.logger, 0, null, null, CloseButtonLogMessage(closeButtonBuilder, payload, 0), 7)
                var bitmap: Bitmap?
                if (component.text != null) {
                    val loaderMeta = closeButtonBuilder.meta as WidgetBuilderMeta
                    val imageLoader = ImageLoader(loaderMeta.context, loaderMeta.sdkInstance)
                    val imageMeta = closeButtonBuilder.meta as WidgetBuilderMeta
                    val context = imageMeta.context
                    val campaignId = imageMeta.payload.campaignId
                    bitmap = imageLoader.getImageFromUrl(context, component.text, campaignId)
                } else {
                    bitmap = null
                }
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource((closeButtonBuilder.meta as WidgetBuilderMeta).context.resources,
                        R.drawable.moengage_inapp_close)
                }
                // Sizes are in dp scaled by density. At density 3 the container is 144 px, the
                // image 72 px and each padding 24 px, leaving 96 px inside the padding for the 72
                // px image.
                val containerSizeDp = 48f
                val density = (closeButtonBuilder.meta as WidgetBuilderMeta).density
                val containerSize = (containerSizeDp * density).toInt()
                val imageSize = (24 * density).toInt()
                val imageView = ImageView((closeButtonBuilder.meta as WidgetBuilderMeta).context)
                val scaledBitmap: Bitmap?
                if (bitmap != null) {
                    SdkLogger.log((closeButtonBuilder.meta as WidgetBuilderMeta).sdkInstance.logger, 0, null, null, MiscLogger(closeButtonBuilder, 7), 7)
                    scaledBitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true)
                } else {
                    scaledBitmap = null
                }
                imageView.setImageBitmap(scaledBitmap)
                // Only the close button uses RelativeLayout params; the inline text and button
                // views use LinearLayout ones.
                val layoutParams = RelativeLayout.LayoutParams(containerSize, containerSize)
                val padding = (8 * (closeButtonBuilder.meta as WidgetBuilderMeta).density).toInt()
                imageView.setPadding(padding, padding, padding, padding)
                imageView.layoutParams = layoutParams
                imageView.isClickable = true
                val accessibilityData = component.accessibilityData
                // Without accessibility data the content description is null.
                imageView.contentDescription = accessibilityData?.text
                SdkLogger.log((closeButtonBuilder.meta as WidgetBuilderMeta).sdkInstance.logger, 0, null, null, CloseButtonLogMessage(closeButtonBuilder, payload, 1), 7)
                imageView
            }
        }

        // Widget ids are offset by 30000, and focus neighbours use the same offset. So payload id
        // 5 becomes view id 30005, and another widget whose up neighbour is 5 points to that view.
        widgetView.id = payload.id + 30000
        // Clickable is set for every type, even one without actions.
        widgetView.isClickable = true
        val sdkInstance = widgetBuilderMeta.sdkInstance
        val focusNeighbors = payload.focusNeighbors
        SdkLogger.log(sdkInstance.logger, 0, null, null, MiscLogger(focusNeighbors, 5), 7)
        // With no neighbours, the platform's default focus search stays in effect.
        if (focusNeighbors == null) {
            SdkLogger.log(sdkInstance.logger, 0, null, null, NoFocusNeighborsLogMessage, 7)
        } else {
            widgetView.nextFocusUpId = focusNeighbors.up + 30000
            widgetView.nextFocusRightId = focusNeighbors.right + 30000
            widgetView.nextFocusDownId = focusNeighbors.down + 30000
            widgetView.nextFocusLeftId = focusNeighbors.left + 30000
            SdkLogger.log(sdkInstance.logger, 0, null, null, NextFocusLogMessage, 7)
        }
        // Focusability comes from the style and applies in touch mode too. It also decides below
        // whether a focus listener is attached.
        val isFocusable = component.style.isFocusable
        widgetView.isFocusable = isFocusable
        widgetView.isFocusableInTouchMode = isFocusable
        SdkLogger.log(widgetBuilderMeta.sdkInstance.logger, 0, null, null, PayloadLogLambda(this, payload, 0), 7)

        val clickSdkInstance = widgetBuilderMeta.sdkInstance
        val campaignPayload = widgetBuilderMeta.payload
        SdkLogger.log(clickSdkInstance.logger, 0, null, null, ClickHandlerLogMessage, 7)
        val payloadActions = payload.actions
        // Without actions, the view is marked 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) and given the
        // AccessibilityDelegate. With actions, a ClickHandler runs them against the campaign
        // payload and the web view.
        if (payloadActions == null) {
            SdkLogger.log(clickSdkInstance.logger, 0, null, null, HideLogMessage, 7)
            widgetView.importantForAccessibility = 2
            ViewCompat.setAccessibilityDelegate(widgetView, AccessibilityDelegate())
        } else {
            val clickHandler = ClickHandler(clickSdkInstance, payloadActions, widgetWebView, campaignPayload, 2)
            widgetView.setOnClickListener(clickHandler)
        }
        // Reads the flag just set from the style.
        if (widgetView.isFocusable) {
            SdkLogger.log(clickSdkInstance.logger, 0, null, null, FocusLogLambda(this, 0), 7)
            val viewFocusListener = ViewFocusListener(this, widgetWebView, payload)
            widgetView.setOnFocusChangeListener(viewFocusListener)
        }
        // configureAccessibility runs only on API level 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            AccessibilityCompat.configureAccessibility(widgetView)
        }
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. Because it is assigned last, it is the value every
        // returned widget with actions carries.
        if (payloadActions != null) widgetView.importantForAccessibility = 1
        return widgetView
    }

}
