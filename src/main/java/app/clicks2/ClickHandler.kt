/*
 * Handles a click in one of three ways chosen by kind, taking its inputs from four untyped slots
 * that each branch casts to the types it needs. Kind 0 pins a track on an ExoPlayer and closes the
 * settings popup. Kind 1 reports a chip click to a time slot adapter and then flips the chip. Any
 * other kind runs in-app actions for the current activity.
 */
package app.clicks2

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.common.collect.ImmutableList
import app.config2.SdkInstanceContext
import app.inapp.model.CampaignPayload
import androidx.media3.common.BasePlayer
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import app.richpush.action.Action2
import app.returns.picker.ScheduleViewHolder
import app.returns.picker.TimeSlotAdapter
import com.google.android.material.chip.Chip
import com.garnelia.levelshoes.data.models.orders.TimeSlots
import inapp.ConfigurationRepository
import inapp.ActivityTracker

/**
 * Which types first to fourth must hold depends on kind. Every cast runs outside any try block, so
 * a wrong type throws ClassCastException out of onClick.
 */
internal class ClickHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // a track option was chosen in the settings list
            0 -> {
                val handler = first as TrackSelectionHandler
                val player = second as Player
                val group = third as TrackGroup
                val option = fourth as TrackOption
                val basePlayer = player as BasePlayer
                // Unless the player reports command 29 as available, nothing happens and the popup
                // stays open.
                if (basePlayer.isCommandAvailable(29)) {
                    val engine = basePlayer as ExoPlayer
                    // Rebuilds the current parameters with an override that pins the group to the
                    // single option.index. It also re-enables that option's track type in case it
                    // had been turned off, so the choice takes effect.
                    engine.setTrackSelectionParameters(
                        engine.getTrackSelectionParameters().buildUpon()
                            .setOverrideForType(TrackSelectionOverride(group, ImmutableList.of(option.index)))
                            .setTrackTypeDisabled(option.group.mediaTrackGroup.type, false)
                            .build()
                    )
                    handler.onTrackSelected(option.name)
                    (handler.owner as PlayerSettingsView).settingsPopup.dismiss()
                }
            }
            // a time slot chip was toggled
            1 -> {
                val adapter = first as TimeSlotAdapter
                val context = second as Context
                val holder = third as ScheduleViewHolder
                val slots = fourth as TimeSlots
                val binding = holder.binding
                // The adapter receives the checked state as it was before this handler flips it
                // below.
                adapter.selectSlot(
                    context,
                    (binding.slotChip as Chip).isChecked,
                    holder.binding,
                    slots,
                    holder.currentPosition()
                )
                val chip = binding.slotChip as Chip
                chip.isChecked = !chip.isChecked
            }
            // fires call-to-action actions based on the given actions
            else -> {
                val config = first as SdkInstanceContext
                @Suppress("UNCHECKED_CAST")
                val actions = second as List<Action2>?
                val inAppView = third as View
                val campaignPayload = fourth as CampaignPayload
                try {
                    config.logger.log { "ClickHandler actionExecutor(): $actions" }

                    // With no current activity, no action runs and only a log line is written.
                    val activity: Activity? = ActivityTracker.currentActivity()
                    if (activity == null) {
                        config.logger.log { "ClickHandler actionExecutor(): activity is null" }
                        return
                    }

                    val actionHandler = ConfigurationRepository(activity, config)

                    // A null list throws here and lands in the catch. Because the catch wraps the
                    // whole loop, a failing action also skips every action after it.
                    for (action in actions!!) {
                        config.logger.log { "ClickHandler actionExecutor(): $action" }
                        actionHandler.performAction(inAppView, campaignPayload, action)
                    }
                } catch (t: Throwable) {
                    // Failures inside the try are logged at level 1 with the throwable instead of
                    // reaching the view.
                    config.logger.log(1, t) { "ClickHandler actionExecutor(): " }
                }
            }
        }
    }
}
