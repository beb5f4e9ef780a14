/*
 * Groups a successful payment's analytics, page title, greeting, customer, sections, action and
 * click-and-collect address, and every field may be null.
 */
package com.garnelia.levelshoes.data.models.payment

import com.garnelia.levelshoes.data.models.shoppingbag.cart.Analytics

data class SuccessfulPaymentResponse(
    val newAnalytics: Analytics?,
    val pageTitle: String?,
    val greeting: GreetingData?,
    val customer: CustomerData?,
    val sections: List<SectionData?>?,
    val action: ActionData?,
    val clickAndCollectAddress: ClickAndCollectAddress?
)
