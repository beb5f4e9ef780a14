/*
 * Runs the sign-in screen: email and password sign-in, Google sign-in, and links to the
 * forgot-password and registration screens. The Google path runs in steps. A launched sign-in
 * intent returns to onActivityResult, which applies a locale and reads the last signed-in Google
 * account. It then registers that account through the repository and, on success, signs in with
 * the account's email. Every sign-in result goes to the activity-scoped
 * mainViewModel.observeResult. The binding must be assigned in onCreateView before onViewCreated
 * or either companion helper uses it. The sign-in button is enabled only when the email is valid
 * and the password is not blank.
 */
package app.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.database.FirebaseDatabase
import com.garnelia.levelshoes.data.models.UserModel
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.home.myaccount.MyAccountViewModel
import com.garnelia.levelshoes.ui.home.myaccount.registration.SignInViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.analytics4.AppUtils
import app.analytics4.StringKeys
import app.cardutils.SdkUtils
import app.databinding.FragmentSignInBinding
import app.lifecycle.ConfigResultListener
import app.payment.NavigationHelper

/**
 * Hilt supplies the view models. signInViewModel and myAccountViewModel belong to this fragment,
 * and mainViewModel belongs to the host activity.
 */
@AndroidEntryPoint
class SignInFragment : HiltSignInFragmentBase() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSignInBinding

    private val signInViewModel: SignInViewModel by viewModels()

    /**
     * Activity-scoped, so other fragments in the same activity share this instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    private val myAccountViewModel: MyAccountViewModel by viewModels()

    /**
     * Built in onViewCreated from gso. The click handlers that start Google sign-in read it.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    private var gso: GoogleSignInOptions? = null


    /**
     * Set from the "source_name" argument. It is "" when the key is missing and null when the
     * fragment has no arguments.
     */
    private var sourceName: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RC_SIGN_IN is handled. resultCode and data are never read, because the account is
        // taken from getLastSignedInAccount instead.
        if (requestCode == RC_SIGN_IN) {


            // this serves for the result of signIn
            try {
                val changedLanguage = signInViewModel.registerRepository

                // A current language of "en" is applied again as "en". Any other value switches to
                // "ar". Either way, the choice is saved in the configuration repository and set as
                // the app locale.
                if (changedLanguage.getLocalizeProvider().getCurrentLanguage() == "en") {
                    myAccountViewModel.configurationRepository.setLanguage("en")
                    SdkUtils.setAppLocale(context, "en")
                } else {
                    myAccountViewModel.configurationRepository.setLanguage("ar")
                    SdkUtils.setAppLocale(context, "ar")
                }

                // Null when no Google account is signed in. In that case the block does nothing.
                val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(requireContext())
                account?.let {
                    // The id token goes in the second slot, where the registration form passes the
                    // password. Phone, company and custom attributes are null, and the final flag
                    // is true.
                    val newCustomer = UserModel(
                        null,
                        it.idToken.toString(),
                        it.email.toString(),
                        it.givenName.toString(),
                        it.familyName.toString(),
                        null,
                        null,
                        null,
                        true
                    )

                    if (AppUtils.isNetworkAvailable(requireContext()))
                        lifecycleScope.launch {
                            // The flow is collected tied to this fragment's lifecycle. Error shows
                            // the message as a toast, Loading is ignored, and Success starts the
                            // sign-in.
                            signInViewModel.registerRepository.registerUser(newCustomer)
                                .collectWithLifecycle(owner = this@SignInFragment) {
                                    when (it) {
                                        is DataState.Error -> {
                                            Toast.makeText(
                                                requireContext(), it.message, Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                        is DataState.Loading -> {
                                        }
                                        is DataState.Success -> {
                                            // Signs in with a null password and the account email,
                                            // which becomes "" if null. The result goes to
                                            // mainViewModel.observeResult.
                                            lifecycleScope.launch {
                                                mainViewModel.observeResult(
                                                    signInViewModel.registerRepository.iSignIn(
                                                        null,
                                                        newCustomer.email.orEmpty()
                                                    )

                                                )


                                            }
                                        }
                                    }
                                }
                        }
                    else Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()

                }
            } catch (e: ApiException) {
                // An ApiException from the block ends in a generic toast instead of propagating.
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. Storing the binding here is what lets onViewCreated and the
        // companion helpers use it.
        val bind = FragmentSignInBinding.inflate(inflater)
        binding = bind
        return binding.root
    }

    companion object {
        // Request code of the Google sign-in intent
        private const val RC_SIGN_IN = 12321

        /**
         * Needs network access; without it, a no-internet dialog with an OK button is shown. Note
         * that iSignIn receives the password first and the email second.
         */
        fun loginWithCredentials(
            fragment: SignInFragment, emailString: String, passwordString: String
        ) {
            if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
                fragment.lifecycleScope.launch {
                    fragment.mainViewModel.observeResult(
                        fragment.signInViewModel.registerRepository.iSignIn(
                            passwordString, emailString
                        ),

                    )
                }
            } else AppUtils.noInternetDialog(fragment.requireContext())
                .setPositiveButton(R.string.ok, null).show()
        }

        /**
         * Enabled only when the email is valid and the password is not blank. For example, a valid
         * email with an empty password disables the button. A text like "abc" disables it whatever
         * the password is.
         */
        fun updateSubmitButtonState(fragment: SignInFragment) {
            val sign = fragment.binding.buttonSignIn
            var isValidEmail = AppUtils.isValidEmail(
                fragment.binding.inputEmail.editText?.text?.toString() ?: ""
            )
            if (isValidEmail) {
                isValidEmail =
                    !fragment.binding.viewCustomPassword.getPassword().isBlank()

            }
            sign.isEnabled = isValidEmail
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputEmail.setEndIconVisible(false)


        // Read once when the view is created.
        sourceName = arguments?.getString("source_name", "")

        // Every visible label is filled with a string localized through mainViewModel.
        binding.returningCustomer.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.returningCustomer)
        AppUtils.setHintWithRequiredMark(
            binding.inputEmail, mainViewModel.getLocalizedString(
                requireContext(), StringKeys.email
            )
        )
        binding.viewCustomPassword.setTitle(
            mainViewModel.getLocalizedString(
                requireContext(), StringKeys.password
            )
        )
        binding.buttonSignIn.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.signIn)

        binding.buttonGuestCheckout.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.guestCheckOut)
        AppUtils.setUnderlinedText(
            binding.forgotPassword, mainViewModel.getLocalizedString(
                requireContext(), StringKeys.forgotPassword
            )
        )
        binding.orLine.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.or)
        binding.newCustomers.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.newCustomer)
        binding.newCustomersDescription.text = mainViewModel.getLocalizedString(
            requireContext(), StringKeys.newCustomerDescription
        )
        binding.buttonRegister.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.register)
        binding.gText.text =
            mainViewModel.getLocalizedString(requireContext(), StringKeys.googleOneTap)
        // A missing email field counts as "", which then goes through the same network check and
        // sign-in call as typed input.
        binding.buttonSignIn.setOnClickListener {
            AppUtils.closeKeyboard(it, requireActivity())
            SignInFragment.loginWithCredentials(
                this, binding.inputEmail.editText?.text?.toString() ?: "",
                binding.viewCustomPassword.getPassword()
            )
        }

        // Requests email and profile on top of the default sign-in. gso was assigned just above,
        // so the non-null assertion holds on the next line.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestProfile().build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)


        // Routes clicks by view id and closes the keyboard first. The forgot-password and register
        // entries open their screens with the default animations.
        binding.groupSignIn.setOnClickViews {
            if (it != null) {
                AppUtils.closeKeyboard(it, requireActivity())
                when (it.id) {
                    R.id.forgot_password -> requireActivity().navigateTo(R.id.forgotPasswordFragment,
                        null,
                        navOptions {
                            setDefaultAnimations()
                        })
                    R.id.button_register -> requireActivity().navigateTo(
                        R.id.registrationFragment,
                        null,
                        navOptions {
                            setDefaultAnimations()
                        })
                    // Checks the network before launching from the activity, while the
                    // one_tap_layout entry below launches without that check.
                    R.id.button_one_tap -> {
                        if (AppUtils.isNetworkAvailable(requireContext()))
                            requireActivity().startActivityForResult(
                                googleSignInClient.getSignInIntent(), RC_SIGN_IN
                            )
                        else Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT)
                            .show()
                    }
                    R.id.one_tap_layout -> {
                        AppUtils.closeKeyboard(it, requireActivity())
                        requireActivity().startActivityForResult(
                            googleSignInClient.getSignInIntent(), RC_SIGN_IN
                        )
                    }
                }
            }
        }
        // Uses the fragment's own startActivityForResult, so the result reaches this fragment's
        // onActivityResult under RC_SIGN_IN.
        binding.buttonOneTap.setOnClickListener {
            if (AppUtils.isNetworkAvailable(requireContext()))
                startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN)
            else Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
        }

        // Recomputes the button state after every change to the email text.
        binding.inputEmail.editText?.doAfterTextChanged {
            updateSubmitButtonState(
                this@SignInFragment
            )
        }
        // Validation in the password view is turned off. Its listener only refreshes the sign-in
        // button.
        binding.viewCustomPassword.validationEnabled = false
        binding.viewCustomPassword.listener = { updateSubmitButtonState(this@SignInFragment) }
        binding.forgotPassword.setOnClickListener {
            AppUtils.closeKeyboard(it, requireActivity())
            requireActivity().navigateTo(
                R.id.forgotPasswordFragment, null, navOptions {
                    setDefaultAnimations()
                })
        }
        binding.buttonRegister.setOnClickListener {
            AppUtils.closeKeyboard(it, requireActivity())
            requireActivity().navigateTo(R.id.registrationFragment, null, navOptions {
                setDefaultAnimations()
            })
        }

        // At the checkout sign-in, the new-customer section and its separators are hidden.
        if (AppUtils.isOnCheckOutSignIn(NavigationHelper.findNavController(this))) {
            binding.layoutNewCustomers.setVisibility(View.GONE)
            binding.underline.setVisibility(View.GONE)
            binding.underlineTwo.setVisibility(View.GONE)
            binding.orLine.setVisibility(View.GONE)
        }

        // Listens on the "configuration/android" node with an empty callback.
        // addValueEventListener keeps listening until the listener is removed.
        FirebaseDatabase.getInstance().getReference("configuration").child("android")
            .addValueEventListener(ConfigResultListener {

            })

    }

     /**
      * Follows the same register-then-sign-in sequence as the Google path. Without network, the
      * dialog's retry button calls this method again with the same model, so it can loop until the
      * network returns or the dialog is dismissed.
      */
     fun registerUser(newCustomer: UserModel) {
        if (AppUtils.isNetworkAvailable(requireContext()))
            lifecycleScope.launch {
                signInViewModel.registerRepository.registerUser(newCustomer)
                    .collectWithLifecycle(owner = this@SignInFragment) {
                        when (it) {
                            is DataState.Error -> {
                                Toast.makeText(
                                    requireContext(), it.message, Toast.LENGTH_SHORT
                                ).show()
                            }
                            is DataState.Loading -> {
                            }
                            is DataState.Success -> {
                                lifecycleScope.launch {
                                   mainViewModel.observeResult(
                                        signInViewModel.registerRepository.iSignIn(
                                            null, newCustomer.email.orEmpty()
                                        )

                                    )
                                }
                            }
                        }
                    }
            }
        else AppUtils.noInternetDialog(requireContext())
            .setPositiveButton(R.string.retry) { _, _ ->
                registerUser(newCustomer)
            }.show()
    }
}
