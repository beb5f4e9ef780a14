/*
 * Fetches the cart for the store that AppUtils.genderFromLandingKey derives from
 * viewModel.landingPage, then posts the total item quantity to viewModel.stateLiveData with
 * postValue, so it can run off the main thread.
 */
package app.core4

import app.analytics4.AppUtils
import com.garnelia.levelshoes.data.models.shoppingbag.cart.CartResponse
import com.garnelia.levelshoes.ui.MainViewModel

class CartCountCoroutine
constructor(private val viewModel: MainViewModel){
   suspend  operator fun invoke()  {
       val shoppingBagRepository = viewModel.shoppingBagRepository
       val containerStore = AppUtils.genderFromLandingKey(viewModel.landingPage)
       val response = shoppingBagRepository.getCart(containerStore).getOrNull()
     // a failure or a non-cart result keeps the old count; an empty cart posts 0
     if (response == null || response !is CartResponse) {
         return
     }
     if (response.emptyModel != null) {
         viewModel.stateLiveData.postValue(0)
         return
     }
       // This counts units, not lines: two items with quantities 2 and 3 post 5.
       viewModel.stateLiveData
           .postValue(response.items.sumBy { it.quantity })
   }
}
