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
     // a failure, a non-cart result or an empty cart keeps the old count rather than posting 0
     if (response == null || response !is CartResponse || response.emptyModel != null) {
         return
     }
       // sum of quantities, e.g. 2 of one item plus 1 of another posts 3
       viewModel.stateLiveData
           .postValue(response.items.sumBy { it.quantity })
   }
}
