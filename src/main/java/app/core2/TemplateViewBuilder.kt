/*
 * Turns a rich push template into RemoteViews for a notification's expanded and collapsed content.
 * buildNotificationViews drives the work: it validates the campaign text, picks a layout through
 * createRemoteViews, and binds text, images, actions, footer and the collapsed view through
 * AddressGroupBinding. It then hands the result to the push builder as its custom big content
 * view. bindHeader and setMessageLines are helpers for the header row and the legacy message line
 * limits, and getImageHeight returns fixed heights by form factor. buildNotificationViews asks
 * NavigationHelper.isNewLayout several times and touches different view ids per answer, so that
 * answer must stay the same during one build.
 */
package app.core2

import android.content.Context
import android.content.pm.PackageManager
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import app.binding.AddressGroupBinding
import app.cardutils.SdkUtils
import app.config2.SdkInstanceContext
import app.payment.NavigationHelper
import template.PushMetaData
import app.validation.TriggerValidator
import app.widgets.RichPushTemplate
import com.levelshoes.R
import java.util.Calendar
import org.json.JSONException
import utils.CoreUtils

/**
 * Creates remote views for rich push templates. [variant] only selects the log tag:
 * 1 for the stylized basic builder, any other value for the image banner builder.
 */
class TemplateViewBuilder(
  val context: Context,
  val template: RichPushTemplate,
  val metaData: PushMetaData,
  val sdkInstance: SdkInstanceContext,
  variant: Int,
) {
  /**
   * Only variant 1 yields the stylized basic tag. The log suppliers in this package read this
   * field as their prefix.
   */
  val logTag: String =
    if (variant != 1) "RichPush_6.1.0_ImageBannerBuilder"
    else "RichPush_6.1.0_StylizedBasicTemplateBuilder"

  /**
   * Binds the header: the close button when the campaign allows it, and the app info
   * (small icon, time, app name, account meta) when [showAppInfo] is set.
   */
  @Throws(PackageManager.NameNotFoundException::class, JSONException::class)
  fun bindHeader(builder: AddressGroupBinding, views: RemoteViews, showAppInfo: Boolean) {
    val campaign = metaData.campaignData
    // The close button is configured only when the campaign passes SdkUtils.canShowNotification.
    // Otherwise its visibility stays as the layout defines it.
    if (SdkUtils.canShowNotification(campaign, sdkInstance)) {
      val context = context
      val assetColor = template.assetColor
      val contentDescription: String? = null
      // Only the exact string "darkGrey" selects the dark cross. Any other asset color, including
      // null, gives the light one.
      views.setImageViewResource(
        R.id.closeButton,
        if ("darkGrey" == assetColor) R.drawable.moe_rich_push_dark_cross
        else R.drawable.moe_rich_push_light_cross,
      )
      views.setViewVisibility(R.id.closeButton, View.VISIBLE)
      // contentDescription is always null here, so the close button gets no spoken description.
      views.setContentDescription(R.id.closeButton, contentDescription)
      AddressGroupBinding.applyColors(views, context, metaData)
    }
    val accountMeta = template.accountMeta
    if (showAppInfo) {
      views.setViewVisibility(R.id.appInfo, View.VISIBLE)
      val builderMeta = sdkInstance.initConfig
      // The small icon resource comes from the push settings in the SDK init config.
      views.setImageViewResource(
        R.id.smallIcon,
        builderMeta.push.meta.smallIcon,
      )
      AddressGroupBinding(sdkInstance, 28).applyHeaderStyle(context, views)
      // Shows the current local time when the header is bound, in 12-hour form such as 09:05 PM.
      // DateFormat.format returns a CharSequence, which is cast to String.
      views.setTextViewText(
        R.id.time,
        DateFormat.format("hh:mm aaa", Calendar.getInstance().time) as String,
      )
      views.setTextViewText(R.id.appName, NavigationHelper.getAppName(context))
      AddressGroupBinding.bindAccountMeta(views, accountMeta)
      // The separator follows the same asset color rule as the close button: only "darkGrey" picks
      // the dark drawable.
      views.setImageViewResource(
        R.id.separatorTime,
        if (template.assetColor == "darkGrey") R.drawable.moe_rich_push_dark_separator
        else R.drawable.moe_rich_push_light_separator,
      )
    }
  }

  /**
   * Sets the message line limit for the legacy layout, then binds the content. A visible image
   * wins and forces a single line. Otherwise action buttons allow 10 lines, and a message with
   * neither gets 13. For example, images whose binding reported false and no buttons give 13. A
   * template without payload returns before touching views or binding content.
   */
  fun setMessageLines(
    template: RichPushTemplate,
    views: RemoteViews,
    builder: AddressGroupBinding,
    isImageVisible: Boolean,
  ) {
    val payload = template.payload ?: return
    when {
      payload.images.isNotEmpty() && isImageVisible -> {
        views.setBoolean(R.id.message, "setSingleLine", true)
        views.setInt(R.id.message, "setMaxLines", 1)
      }

      payload.actionButtons.isNotEmpty() -> {
        views.setBoolean(R.id.message, "setSingleLine", false)
        views.setInt(R.id.message, "setMaxLines", 10)
      }

      else -> {
        views.setBoolean(R.id.message, "setSingleLine", false)
        views.setInt(R.id.message, "setMaxLines", 13)
      }
    }

    builder.bindContent(context, views, metaData, template)
  }

  /**
   * Builds the expanded stylized basic view and stores it on the push builder.
   * Returns false when the template cannot be shown or building fails.
   */
  fun buildNotificationViews(): Boolean {
    val context = context
    val metaData = metaData
    val sdkInstance = sdkInstance
    val template = template
    try {
      // A missing payload is reported as failure, the same as any other rejection.
      val payload = template.payload ?: return false
      val attributes = template.campaignAttributes
      // TriggerValidator decides whether the campaign attributes carry the minimum text. A
      // rejection is logged with level 1 and ends the build.
      val validator = TriggerValidator(sdkInstance.logger)
      if (!validator.isValid(attributes)) {
        sdkInstance.logger.log(1) {
          logTag
            .plus(" buildExpandedStylizedBasic() : ")
            .plus("Does not have minimum text.")
        }

        return false
      }
      sdkInstance.logger.log {
        logTag
          .plus(" buildExpandedStylizedBasic() : ")
          .plus("Will build stylized basic template.")
      }
      sdkInstance.logger.log {
        logTag
          .plus(" buildExpandedStylizedBasic() : ")
          .plus("Template: ")
          .plus("${template.payload}")
      }

      // hasActions is true when any action button exists. canShow is the campaign close-button
      // check, and both steer the layout choice in createRemoteViews.
      val views = createRemoteViews(
        !payload.actionButtons.isEmpty(),
        SdkUtils.canShowNotification(metaData.campaignData,
          sdkInstance),
      )
      // Without images or action buttons there is nothing to expand, except on the new
      // layout when canShowNotification holds.
      if (payload.images.isEmpty() && payload.actionButtons.isEmpty() &&
        (!NavigationHelper.isNewLayout() ||
          !SdkUtils.canShowNotification(metaData.campaignData, sdkInstance))
      ) {
        return false
      }
      val builder = AddressGroupBinding(sdkInstance, 28)
      // The layout style is applied to the expanded root. Title, message and app name defaults
      // then come from the campaign attributes and account meta.
      AddressGroupBinding.bindLayoutStyle(payload.layoutStyle, views, R.id.expandedRootView)
      AddressGroupBinding.bindDefaultText(
        views,
        attributes,
        NavigationHelper.getAppName(context),
        template.accountMeta,
      )
      // isImageVisible is whatever bindImages reports. With no images, the image slots of the
      // active layout are hidden and the flag is false, which later lets the message take more
      // lines.
      val isImageVisible: Boolean = if (payload.images.isNotEmpty()) {
        builder.bindImages(context, views = views, metaData, template)
      } else {
        if (NavigationHelper.isNewLayout()) {
          views.setViewVisibility(R.id.centerInsideImage, View.GONE)
          views.setViewVisibility(R.id.centerCropImage, View.GONE)
        } else {
          views.setViewVisibility(R.id.horizontalFitCenterImage, View.GONE)
          views.setViewVisibility(R.id.verticalImage, View.GONE)
          views.setViewVisibility(R.id.horizontalCenterCropImage, View.GONE)
        }
        false
      }

      // On the new layout the message gets 2 lines beside a visible image, 9 when buttons or the
      // close control share the view, and 11 otherwise. For example, images that failed to show,
      // no buttons and no close control give 11. Actions are then bound to the expanded root.
      if (NavigationHelper.isNewLayout()) {
        val canShow = SdkUtils.canShowNotification(metaData.campaignData, sdkInstance)
        if (payload != null) {
          when {
            payload.images.isNotEmpty() && isImageVisible -> {
              views.setInt(R.id.message, "setMaxLines", 2)
            }

            payload.actionButtons.isNotEmpty() || canShow -> {
              views.setInt(R.id.message, "setMaxLines", 9)
            }

            else -> {
              views.setInt(R.id.message, "setMaxLines", 11)
            }
          }
          builder.bindActions(
            views = views,
            id = R.id.expandedRootView,
            template, metaData)
        }

      } else {
        // The legacy layout delegates to setMessageLines, whose limits are 1, 10 and 13 and which
        // also binds the content.
        setMessageLines(template, views, builder, isImageVisible)
      }
      builder.bindFooter(
        views = views,
        template = template,
        metaData.campaignData,
      )
      // Buttons are bound when any exist or when the close control is allowed. showClose receives
      // the same campaign check result.
      if (payload.actionButtons.isNotEmpty() ||
        SdkUtils.canShowNotification(metaData.campaignData, sdkInstance)
      ) {
        builder.bindActionButtons(
          context = context,
          metaData,
          template,
          views = views,
          actionButtons = payload.actionButtons,
          showClose = SdkUtils.canShowNotification(metaData.campaignData, sdkInstance),
        )
      }
      // The collapsed content is bound into the same RemoteViews under collapsedRootView.
      AddressGroupBinding.bindCollapsed(
        context = context,
        views = views,
        R.id.collapsedRootView,
        template,
        metaData,
      )
      // Stored only after every binding step succeeded. Any throw above skips this and returns
      // false.
      metaData.builder.setCustomBigContentView(views)
      return true
    } catch (throwable: Throwable) {
      sdkInstance.logger.log(1, throwable) {
        logTag.plus(" buildExpandedStylizedBasic() : ").plus("Exception ")
      }

      return false
    }
  }

  /**
   * Chooses the expanded layout. On the new layout the decorated variant without buttons is used
   * only when there are neither actions nor a close control. On the legacy layout only hasActions
   * matters, and NavigationHelper.selectLayout picks between the normal and big version using the
   * SDK instance. Example: hasActions false with canShow true gives the with-button layout on the
   * new path but the without-button layout on the legacy path.
   */
  fun createRemoteViews(hasActions: Boolean, canShow: Boolean): RemoteViews {
    val context = context
    return if (NavigationHelper.isNewLayout()) {
      if (!hasActions && !canShow) {
        RemoteViews(
          context.packageName,
          R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style,
        )
      } else {
        RemoteViews(
          context.packageName,
          R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style,
        )
      }
    } else {
      val instance = sdkInstance
      if (hasActions) {
        RemoteViews(
          context.packageName,
          NavigationHelper.selectLayout(
            R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button,
            R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big,
            instance,
          ),
        )
      } else {
        RemoteViews(
          context.packageName,
          NavigationHelper.selectLayout(
            R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button,
            R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big,
            instance,
          ),
        )
      }
    }
  }

  /**
   * Returns a fixed height by collapsed state and device type: collapsed is 64, or 100 on tablets,
   * and expanded is 256, or 286 on tablets. The values are returned as they are, with no density
   * scaling here.
   */
  fun getImageHeight(collapsed: Boolean): Int {
    val instance = sdkInstance
    return if (collapsed) {
      if (NavigationHelper.isTablet(CoreUtils.getDeviceType(context))) {
        100
      } else {
        64
      }
    } else {
      if (NavigationHelper.isTablet(CoreUtils.getDeviceType(context))) {
        286
      } else {
        256
      }
    }
  }
}
