/*
 * Runs the sign-in screen. It fills the labels with localized strings from MainViewModel and hands
 * each button's clicks to a LoginClickListener or a SignInOptionClickListener built with this
 * fragment. The sign-in button is enabled only while the form is valid. A Google account arriving
 * in onActivityResult and an email/password pair both become a UserModel and end in
 * signInCoroutine on lifecycleScope, after a network check. Firebase listeners on the
 * configuration node, one on its android child and one added per source through loadConfiguration,
 * are removed again in onDestroyView.
 */
package com.garnelia.levelshoes.ui.home.myaccount.registration

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.common.views.CustomPasswordView
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel
import com.levelshoes.R
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentSignInBinding
import app.registration.signInCoroutine
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.payment.NavigationHelper
import app.cardutils.SdkUtils
import app.registration.LoginClickListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import signin.AndroidConfigListener
import app.registration.HiltSignInFragmentBase
import signin.SignInOptionClickListener
import signin.SourceConfigListener
import app.analytics4.AppUtils
import app.analytics4.StringKeys

class SignInFragment : HiltSignInFragmentBase() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignInBinding

    /**
     * Built in onViewCreated from gso.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    private var gso: GoogleSignInOptions? = null
    val signInViewModel: SignInViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * These accessors return the same instances as the properties, for code that receives this
     * fragment.
     */
    fun requireBinding(): FragmentSignInBinding = binding
    fun mainViewModel(): MainViewModel = mainViewModel
    fun signInViewModel(): SignInViewModel = signInViewModel

    /** The screen sign-in was opened from (its source_name), e.g. "muse" or "deleteAccount". */
    val fromScreen: String? get() = sourceName

    /** Replaces sign-in with the order-review screen, after a sign-in started at checkout. */
    fun navigateToOrderReview() {
        // The pop runs first, so order review opens from the screen below sign-in instead of being
        // stacked on top of it.
        NavHostFragment.findNavController(this).popBackStack()
        AppUtils.navigateIfPresent(NavHostFragment.findNavController(this), R.id.action_to_order_review)
    }
    /**
     * Scoped to this fragment; onActivityResult uses it only to save the chosen language.
     */
    private val myAccountViewModel: MyAccountViewModel by viewModels()

    /**
     * Set in onViewCreated from the arguments. It stays null if the fragment has no arguments, and
     * becomes the empty string when the key is absent.
     */
    var sourceName: String? = null

    /**
     * Kept so onDestroyView can detach the listener from the same reference it was added to.
     */
    private var androidConfigRef: DatabaseReference? = null
    private var androidConfigListener: ValueEventListener? = null
    private var sourceConfigListener: ValueEventListener? = null

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the view is attached by the fragment framework when it is
        // returned.
        binding = FragmentSignInBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The email field's end icon starts hidden.
        binding.inputEmail.isEndIconVisible = false

        sourceName = arguments?.getString("source_name", "")

        /*Source values*/
        binding.returningCustomer.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.RETURNING_CUSTOMER)
        AppUtils.setHintWithRequiredMark(
            binding.inputEmail,
            mainViewModel.getLocalizedString(requireContext(), StringKeys.EMAIL)
        )
        binding.viewCustomPassword.title =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.PASSWORD)

        binding.buttonSignIn.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.SIGN_IN)
        binding.buttonGuestCheckout.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.GUEST_CHECK_OUT)
        AppUtils.setUnderlinedText(
            binding.forgotPassword,
            mainViewModel.getLocalizedString(requireContext(), StringKeys.FORGOT_PASSWORD)
        )
        binding.newCustomers.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.NEW_CUSTOMER)
        binding.newCustomersDescription.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.NEW_CUSTOMER_DESCRIPTION)
        binding.orLine.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.OR)
        binding.buttonRegister.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.REGISTER)
        binding.gText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.GOOGLE_ONE_TAP)

        // The same listener class is used with 0, 1, 2 and 3 for the sign-in, forgot-password,
        // register and one-tap buttons.
        binding.buttonSignIn.setOnClickListener(LoginClickListener(this, 0))

        /*
        =============================
        Google sign-in setup
        =============================
         */
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        builder.requestProfile()
        gso = builder.requestEmail()
            .build()
        // gso was assigned just above, so the non-null assertion holds here.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)

        // One listener shared by every view referenced by the sign-in group
        val groupClickListener = SignInOptionClickListener(this, 1)
        // Each id in the group is looked up from the root view; an id with no matching view is
        // skipped by the safe call.
        binding.groupSignIn.referencedIds.forEach { arrayMenu ->
            binding.groupSignIn.rootView.findViewById<View>(arrayMenu)
                ?.setOnClickListener(groupClickListener)
        }

        binding.buttonOneTap.setOnClickListener(LoginClickListener(this, 3))

        // The sign-in button state is re-evaluated on every change to the email text.
        binding.inputEmail.editText?.addTextChangedListener {
            updateContinueButton()
        }

        binding.viewCustomPassword.isSignIn = false
        // The password view reports changes through updateSignState, which re-runs the same check
        // as the email watcher; textChange is left empty.
        binding.viewCustomPassword.stateInterface = object : CustomPasswordView.StateInterface{
            override fun updateSignState() {
                updateContinueButton()
            }

            override fun textChange(charSequence: String) {

            }
        }

        /*Click Listener Are here*/
        binding.forgotPassword.setOnClickListener(LoginClickListener(this, 1))

        binding.buttonRegister.setOnClickListener(LoginClickListener(this, 2))

        // At checkout the new-customer section and its two underlines are hidden, so only sign-in
        // and guest checkout remain.
        if (AppUtils.isOnCheckOutSignIn(NavigationHelper.findNavController(this)
        )) {
            binding.layoutNewCustomers.visibility = View.GONE
            binding.underline.visibility = View.GONE
            binding.underlineTwo.visibility = View.GONE
            binding.newCustomers.visibility = View.GONE
        }

        // Listen for the Android configuration
        val configDatabase = FirebaseDatabase.getInstance()
        androidConfigRef = configDatabase.getReference("configuration").child("android")
        // addValueEventListener returns the listener it was given, so the stored value is the one
        // onDestroyView must remove.
        androidConfigListener = androidConfigRef?.addValueEventListener(AndroidConfigListener(this))

        /*
        ======================================
                Guest Checkout related code
         ======================================*/
        binding.buttonGuestCheckout.setOnClickListener(SignInOptionClickListener(this, 0))

    }

    override fun onDestroyView() {
        // Removed before super so that AndroidConfigListener and SourceConfigListener, which hold
        // this fragment, stop getting updates once its view is gone.
        androidConfigListener?.let { androidConfigRef?.removeEventListener(it) }
        androidConfigListener = null
        // A fresh reference to the same configuration path is used for removal, matching the path
        // loadConfiguration listened on.
        sourceConfigListener?.let { FirebaseDatabase.getInstance().getReference("configuration").removeEventListener(it) }
        sourceConfigListener = null
        super.onDestroyView()
    }

    fun setButtonsEnabled(isEnabled: Boolean) {
        // Covers the one-tap button together with its Google logo and text, so the whole option is
        // enabled or disabled as one.
        binding.buttonOneTap.isEnabled = isEnabled
        binding.gLogo.isEnabled = isEnabled
        binding.gText.isEnabled = isEnabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code are handled; any other result falls through after
        // the super call.
        if (requestCode == 12321) { //login from  G-mail

            try {
                // The language is saved and applied first. Any value other than "en", for example
                // "fr", is stored and applied as "ar".
                if (signInViewModel.repository.currentLanguage() == "en") {
                    myAccountViewModel.repository.saveLanguage("en")
                    SdkUtils.setAppLocale(context, "en")
                } else {
                    myAccountViewModel.repository.saveLanguage("ar")
                    SdkUtils.setAppLocale(context, "ar")
                }
                // The account is read from the result Intent; a cancelled or failed chooser throws
                // ApiException. When it is null, nothing happens and no message is shown.
                val account: GoogleSignInAccount? = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)

                // The account id goes in the same position where signInWithEmail passes the
                // password, and the last argument is true instead of null.
                if (account != null) {
                    val userModel = UserModel(
                        null,
                        "${account.id}",
                        "${account.email}",
                        "${account.givenName}",
                        "${account.familyName}",
                        null,
                        null,
                        null,
                        true
                    )

                    // signIn checks the network again; offline at this point shows a short "No
                    // Internet" toast instead of signIn's retry dialog.
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        lifecycleScope.launch {
                            signIn(userModel)
                        }
                    } else {
                        Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: ApiException) {
                // The failure toast is the only feedback for a cancelled or failed Google chooser.
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }

        }
    }
    /**
     * Unlike signIn, the offline dialog here offers only OK, so the customer has to tap sign in
     * again.
     */
    fun signInWithEmail(email : String  , pass : String ){
        if (AppUtils.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                signInCoroutine(UserModel(null, pass, email, null, null, null, null, null, null))
            }
        } else {
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    /**
     * The previous source listener is removed before the new one is added, so at most one source
     * listener is active. For example, calling this with "muse" and then "deleteAccount" leaves
     * only the second listener.
     */
    fun loadConfiguration(source: String) {
        val configDatabase = FirebaseDatabase.getInstance()
        val configRef = configDatabase.getReference("configuration")
        sourceConfigListener?.let { configRef.removeEventListener(it) }
        sourceConfigListener = configRef.addValueEventListener(SourceConfigListener(this, source))

    }

    /**
     * While offline, Retry calls this method again, which re-checks the network. The dialog keeps
     * reappearing until the device is online or the customer dismisses it.
     */
    fun signIn(loginValue: UserModel){
        if(AppUtils.isNetworkAvailable(requireContext())){
            lifecycleScope.launch {
                signInCoroutine(loginValue)
            }
        }else{
            AppUtils.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry, { _, _ -> signIn(loginValue) } )
                .show()
        }
    }

    /**
     * Signs in with the customer the sign-in button built from the email and password fields.
     */
    fun registerUser(userModel: UserModel) {
        // Delegates directly to signIn, so it gets the same network check and retry dialog.
        signIn(userModel)
    }

    companion object {
        /** Opens the product by its id and vpn, dropping the sign-in screens. */
        @JvmStatic
        fun openProductDetails(fragment: SignInFragment, productId: String, productVpn: String) =
            navigateToProduct(fragment, productId, productVpn)

        /**
         * Goes on with the product the customer was on before signing in: drops the sign-in
         * screens from the back stack, back to the screen whose heart asked for the sign-in, and
         * saves the product (its id and vpn) to the wishlist the heart was tapped for.
         */
        fun navigateToProduct(fragment: SignInFragment, productId: String, productVpn: String) {
            // Popping nav_sign_in inclusively also removes the sign-in destination itself, not
            // only the screens above it.
            val navController = NavigationHelper.findNavController(fragment)
            navController.popBackStack(R.id.nav_sign_in, true)
            // A non-numeric productId such as "A12" gives null from toIntOrNull, so navigation
            // still happens but nothing is added to the wishlist.
            val wishList = fragment.signInViewModel.wishListRepository
            // In the activity's scope: the sign-in screen and its view model end with the pop.
            productId.toIntOrNull()?.let { id -> fragment.mainViewModel.viewModelScope.launch { wishList.submitAdd(productVpn, id) } }
        }
    }

    /** Re-checks the form after the email text changed: the sign-in button follows it. */
    fun validateInput() = updateContinueButton()

    /**
     * Enabled only when the email passes isValidEmail and the password has a non-whitespace
     * character; a valid email with a password of "   " keeps the button disabled. A missing
     * EditText counts as an empty email.
     */
    private fun updateContinueButton() {
        binding.buttonSignIn.isEnabled =
            AppUtils.isValidEmail(binding.inputEmail.editText?.text?.toString() ?: "") &&
                    !binding.viewCustomPassword.password.isBlank()
    }

}
