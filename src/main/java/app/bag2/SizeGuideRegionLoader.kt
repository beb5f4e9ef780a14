package app.bag2

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel

class SizeGuideRegionLoader( private val viewModel:SizeGuideViewModel, private val regionKey:String ){
   suspend fun load( ){
       val value = viewModel.mutableContent
       // Loading is set before the fetch suspends and is replaced by its response.
       value.value = ApiResource.loading()
       val regionResponse=viewModel.shoppingBagRepository.fetchRegion(regionKey)
                value.setValue(regionResponse)
   }

}
