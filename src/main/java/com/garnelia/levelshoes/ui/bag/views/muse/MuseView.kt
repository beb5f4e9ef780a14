/*
 * Shows the bag's Muse loyalty-points row: a switch for redeeming points, a redeem section, an
 * expand icon and an earn-points message. bindMusePoints sets the switch, icon, visibility and
 * label from a MusePoints snapshot and records membership and whether redeem is hidden. The
 * switch's checked-change listener is the only path to redeemListener, so user taps and
 * toggleSwitch both report there. setMuseSimulation shows or hides the earn message on its own.
 */
package com.garnelia.levelshoes.ui.bag.views.muse

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.clicks2.ClickDispatcher
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MusePoints
import com.garnelia.levelshoes.data.models.shoppingbag.muse.MuseSimulationResponse
import com.levelshoes.R
import com.levelshoes.databinding.ViewMuseBinding

class MuseView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Inflated without attaching, then added by hand, so the binding's root becomes this layout's
     * only child.
     */
    val binding = ViewMuseBinding
        .inflate(LayoutInflater.from(context), this, false).apply { addView(root) }
    /**
     * Receives the switch's new checked state as a Boolean, although it is typed Any.
     */
    var redeemListener: ((Any) -> Unit)? = null
    var checkoutCallback: (() -> Unit)? = null
    /**
     * Set on each bindMusePoints call to whether museId is non-null and non-empty.
     */
    private var isMuseUser = false
    /**
     * Set true whenever a bind finds no points; set false only by binds where points were redeemed
     * or the user is a member, so a non-member bind with available points keeps the previous
     * value.
     */
    var redeemHidden = false

    init {
        binding.viewLoyaltyProgram.setOnClickListener(ClickDispatcher(this, 11))
        // Programmatic changes through toggleSwitch also reach redeemListener whenever the
        // checked state actually changes.
        binding.switchMuse.setOnCheckedChangeListener { _, isChecked -> redeemListener?.invoke(isChecked) }
    }

    /** Whether the user is a Muse member, which lets the redeem panel open. */
    val isValidUser: Boolean get() = isMuseUser
    /** Whether the last bind hid the redeem section because no points are available. */
    val isRedeemUnavailable: Boolean get() = redeemHidden
    /** Runs the loyalty program callback, if one is set. */
    val onLoyaltyProgramClicked: () -> Unit get() = { checkoutCallback?.invoke() }

    /** A user press on the Muse switch reaches the redeem listener. */
    fun onSwitchChecked(isChecked: Boolean) { redeemListener?.invoke(isChecked) }

    private fun setIsMuseUser(isMuseUser: Boolean) { this.isMuseUser = isMuseUser }
    private fun setSwitchState(isChecked: Boolean) { binding.switchMuse.isChecked = isChecked }

    /**
     * Appends the points and amount after the chosen label, with spaces on both ends: points
     * "1,200" and amount "AED 12" give "<label> 1,200 (AED 12) ".
     */
    fun formatPointsText(
        points: String,
        amount: String,
        displayRemaining: Boolean,
    ) = context.getString(
        if (displayRemaining) R.string.shopping_bag_revamp_remaining_points
        else R.string.shopping_bag_revamp_redeem_points
    ) + " $points ($amount) "

    /**
     * Flips the switch from its current state, so redeemListener receives the new value.
     */
    fun toggleSwitch() {
        setSwitchState(!binding.switchMuse.isChecked)
    }

    fun bindMusePoints(musePoints: MusePoints, museId: String?) {
        // Elvis binds tighter than the comparisons, so a null applied value counts as 0.0, and
        // redeemed means strictly above zero.
        val hasRedeemedPoints = musePoints.applied != null && musePoints.applied?.amount?.value ?: 0.0 > 0.0
        // Both applied and available must be zero or null; when hasRedeemedPoints is true this is
        // always false.
        val noAvailablePoints = musePoints.applied?.amount?.value ?: 0.0 == 0.0 && musePoints.available?.amount?.value ?: 0.0 == 0.0

        // The listener is detached while the switch is set from server data, so showing the bound
        // state is not reported to redeemListener as a change.
        val listener = redeemListener
        redeemListener = null
        setSwitchState(hasRedeemedPoints)
        redeemListener = listener
        setIsMuseUser(!museId.isNullOrEmpty())
        // The plus icon is only a default for a closed section; the redeemed branch below replaces
        // it with the minus icon.
        if (isMuseUser && !binding.layoutRedeemPoints.isVisible) { binding.image.setImageResource(R.drawable.ic_plus_20) }

        // Nothing applied or available: hide the redeem section, but keep the entry point for non-members
        if (noAvailablePoints) {
            redeemHidden = true
            binding.apply {
                layoutRedeemPoints.isVisible = false
                image.isVisible = false
                viewLoyaltyProgram.isClickable = false
                if (!isMuseUser) {
                    image.isVisible = true
                    viewLoyaltyProgram.isClickable = true
                }
            }
            // Returning early leaves the switch label as the previous bind set it.
            return
        }

        binding.switchMuse.text = if (hasRedeemedPoints) {
            binding.layoutRedeemPoints.isVisible = true
            redeemHidden = false
            binding.image.isVisible = true
            binding.viewLoyaltyProgram.isClickable = true
            binding.image.setImageResource(R.drawable.ic_minus)
            formatPointsText(
                musePoints.remaining?.points?.text.orEmpty(),
                musePoints.remaining?.amount?.text.orEmpty(),
                displayRemaining = true
            )
        } else {
            // For a non-member with available points, icon visibility, clickability and
            // redeemHidden keep whatever state they had before.
            if (isMuseUser) {
                redeemHidden = false
                binding.image.isVisible = true
                binding.viewLoyaltyProgram.isClickable = true
            }
            formatPointsText(
                musePoints.available?.points?.text.orEmpty(),
                musePoints.available?.amount?.text.orEmpty(),
                displayRemaining = false
            )
        }
    }

    /**
     * The message shows only when the response and its earn text are both non-null; either null
     * hides it.
     */
    fun setMuseSimulation(response: MuseSimulationResponse?) {
        response?.earnPointsBalanceText?.let {
            binding.textDescription.apply {
                isVisible = true
                text = it
            }
        } ?: run {
            binding.textDescription.isVisible = false
        }
    }
}
