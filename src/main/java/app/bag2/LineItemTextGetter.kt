/*
 * Returns a size-and-fit line item's text, so it can be passed wherever a getter function is
 * expected.
 */
package app.bag2

import com.garnelia.levelshoes.data.models.shoppingbag.size.ProductDetailsResponse

object LineItemTextGetter
    : (ProductDetailsResponse.Detail.SizeAndFitModel.LineItem) -> Any? {
  override fun invoke(receiver: ProductDetailsResponse.Detail.SizeAndFitModel.LineItem): Any? = receiver.text
}
