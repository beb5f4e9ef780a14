package app.product

import android.view.View
import app.lifecycle2.LifecycleScopes
import app.network2.ApiResource
import com.garnelia.levelshoes.data.models.BaseModel
import com.garnelia.levelshoes.data.models.ContentResponse
import com.garnelia.levelshoes.ui.home.product.PreOrderLearnMoreFragment
import com.garnelia.levelshoes.ui.home.product.`PreOrderLearnMoreFragment$initLearnMore$1$1$itemType$1`
import hd.n_2
import hd.p_2
import hd.u_2
import hd.w

class PreOrderLearnMoreStateHandler(val preOrderLearnMoreFragment: PreOrderLearnMoreFragment) : Function1<ApiResource, Unit> {
  override fun invoke(apiResource: ApiResource) {
    // Dispatches on the status ordinal, so reordering the status constants changes behaviour.
    // Ordinal 0 parses the content, 1 only hides the spinner and 2 shows it. Other ordinals do
    // nothing.
    when (apiResource.status.ordinal) {
      0 -> {
        try {
          preOrderLearnMoreFragment.binding.progressBar.visibility = View.GONE
          val baseModel = apiResource.data as BaseModel<ContentResponse>?
          val source = baseModel?.hits?.hits?.get(0)?.source
          // Null content anywhere on the path skips parsing and leaves the adapter list unchanged,
          // with the spinner already hidden.
          source?.content?.let {
            val element: p_2 = u_2.b(it).e()
            // The anonymous subclass keeps the generic element type for the conversion.
            val type = `PreOrderLearnMoreFragment$initLearnMore$1$1$itemType$1`().type
            val viewModel = preOrderLearnMoreFragment.preOrderLearnMoreViewModel
            viewModel.learnMoreList = n_2().b(element, type)
            val preOrderLearnMoreAdapter = preOrderLearnMoreFragment.learnMoreAdapter
            preOrderLearnMoreAdapter.faqTitles = preOrderLearnMoreFragment.preOrderLearnMoreViewModel.learnMoreList
            preOrderLearnMoreAdapter.d()
          }
        } catch (e: w) {
          e.printStackTrace()
          LifecycleScopes.scopeOf(preOrderLearnMoreFragment).b {
            preOrderLearnMoreContinuation(
              preOrderLearnMoreFragment
            )
          }
        }
      }
      1 -> {
        preOrderLearnMoreFragment.binding.progressBar.visibility = View.GONE
      }
      2 -> {
        preOrderLearnMoreFragment.binding.progressBar.visibility = View.VISIBLE
      }
      else -> {}
    }
  }
}
