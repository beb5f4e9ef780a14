/*
 * Acts as one untyped callback for the account screen, with actionIndex choosing how the argument
 * is handled. Index 0 navigates with the wish-list action, 1 fills the country dropdown and
 * preselects the current store, and 2 saves the store for a code and restarts the app. Any other
 * index asks for confirmation before changing country. Each branch casts p1 to the type it
 * expects, so passing the wrong type throws ClassCastException.
 */
package app.account

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import androidx.navigation.fragment.findNavController
import app.payment.NavigationHelper
import app.selection.CountryUiState
import com.garnelia.levelshoes.ui.MainActivity
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountFragment
import com.levelshoes.R

class MyAccountActions(val fragment: MyAccountFragment, val actionIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                (p1 as Number).toInt()
                NavigationHelper.navigate(fragment.findNavController(), R.id.action_accountScreen_to_wishListFragment)}
            1 -> {
                // A null list gets past this cast but fails at the !! below with
                // NullPointerException.
                var countries = p1 as List<CountryUiState>?
                fragment.binding.countryDropdown.setCountries(countries!!)
                val country = fragment.myAccountViewModel.selectedCountry.value
                // Preselect the country whose store code matches the current one
                fragment.selectedCountry = countries.first { country.storeCode == it.storeCode }
                fragment.showSelectedCountry()}
            2 -> {
                var storeCode = p1 as String
                // The store of this code is saved before restarting; finishAffinity then closes
                // this activity and those below it in the task.
                fragment.myAccountViewModel.countries.firstOrNull { it.storeCode == storeCode }
                    ?.let { fragment.myAccountViewModel.saveCountry(it) }
                // NEW_TASK together with CLEAR_TASK starts MainActivity as the root of a fresh
                // task.
                val restart = Intent(fragment.requireContext(), MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(restart)
                fragment.requireActivity().finishAffinity()
            }
            else -> {
                // Any index other than 0, 1 or 2, such as 3, lands here and expects a
                // CountryUiState.
                var selectedCountry = p1 as CountryUiState
                val builder = AlertDialog.Builder(fragment.context)
                builder.setMessage(fragment.getString(R.string.change_country))
                // Yes passes the dialog, the button and the chosen country to
                // needhelp.DialogActionListener with action 4.
                builder.setPositiveButton(fragment.getString(R.string.yes)) { dialog, which ->
                    needhelp.DialogActionListener(4, fragment, selectedCountry).onClick(dialog, which)
                }
                builder.setNegativeButton(fragment.getString(R.string.no)) { _, _ ->
                    fragment.resetCountrySelection()
                }
                val dialog = builder.create()
                // Back presses and outside taps don't dismiss the dialog, so it closes only
                // through Yes or No.
                dialog.setCancelable(false)
                dialog.show()
                // getButton returns the buttons only once the dialog is shown, so the colors are
                // set after show().
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }
    }
}
