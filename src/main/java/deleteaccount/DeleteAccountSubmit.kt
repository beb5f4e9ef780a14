/*
 * Posts a loading state, then the repository's deleteAccount result, to mutableLoading; postValue
 * allows calling this off the main thread.
 */
package deleteaccount

import com.garnelia.levelshoes.ui.home.myaccount.deleteaccount.DeleteAccountViewModel
import app.network2.ApiResource

suspend fun submitDeletion(vm: DeleteAccountViewModel, accountId: Long) {
    vm.mutableLoading.postValue(ApiResource.loading<Any>())
    val result = vm.registerRepository.deleteAccount(accountId)
    vm.mutableLoading.postValue(result)
}
