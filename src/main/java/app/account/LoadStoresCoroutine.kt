/*
 * Fetches the configuration and posts its stores to ordersData, converted into options for the
 * language selected in the app cache.
 */
package app.account

import app.analytics4.AppUtils.toStoreOptions
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel

suspend fun loadStoresCoroutine(viewModel: MyAccountViewModel) {
    val data = viewModel.configurationRepository.getConfiguration()
    viewModel.ordersData.postValue(
        toStoreOptions(
            viewModel.configurationRepository.appCache.getSelectedLanguage(),
            data.config.stores
        )
    )
}
