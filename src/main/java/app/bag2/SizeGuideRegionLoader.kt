package app.bag2

import app.network2.ApiResource
import com.garnelia.levelshoes.ui.bag.sizeselector.SizeGuideViewModel

class SizeGuideRegionLoader( private val viewModel:SizeGuideViewModel, private val regionKey:String ){
   /**
    * Posts its states, so it may run on any dispatcher.
    */
   suspend fun load( ){
       val value = viewModel.mutableContent
       // Loading is set before the fetch suspends and is replaced by its response.
       value.postValue(ApiResource.loading())
       val regionResponse=viewModel.shoppingBagRepository.fetchSizeGuide(regionKey)
       value.postValue(regionResponse)
   }

}
