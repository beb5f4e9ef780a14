/*
 * Builds the navigation action from the return item picker to scheduling a pickup: the companion's
 * factory wraps the order id and delivery schedule in a private directions object, whose action id
 * and argument bundle the navigation controller reads.
 */
package com.garnelia.levelshoes.ui.orders.returns

import android.os.Bundle
import androidx.navigation.NavDirections
import com.levelshoes.R

/**
 * Navigation directions of returnItemPickerFragment (nav_my_account), in the form the safe-args
 * generator gives them.
 */
public class ReturnItemPickerFragmentDirections private constructor() {
  private data class NavigateToSchedulePickup(
    public val orderId: String,
    public val deliverySchedule: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_schedule_pickup

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are the argument names the destination reads.
      result.putString("order_id", this.orderId)
      result.putString("delivery_schedule", this.deliverySchedule)
      return result
    }
  }

  public companion object {
    public fun navigateToSchedulePickup(orderId: String, deliverySchedule: String): NavDirections =
        NavigateToSchedulePickup(orderId, deliverySchedule)
  }
}
