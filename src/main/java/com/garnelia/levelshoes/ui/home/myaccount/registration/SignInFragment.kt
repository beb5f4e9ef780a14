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
import app.databinding.FragmentSignInBinding
import dialogs.DialogClickListener
import errors.RequestException
import kotlinx.coroutines.launch
import ktx.Extensions
import locale.LocaleUtils
import observers.ResultObserver
import com.google.firebase.database.FirebaseDatabase
import signin.AccountButtonClickListener
import signin.AndroidConfigListener
import signin.BaseFragment
import signin.SignInActionClickListener
import signin.SignInOptionClickListener
import signin.SourceConfigListener
import utils.DialogHelper
import utils.LabelKeys

class SignInFragment : BaseFragment() {

    lateinit var binding: FragmentSignInBinding

    lateinit var googleSignInClient: GoogleSignInClient
    private var gso: GoogleSignInOptions? = null
    val signInViewModel: SignInViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val myAccountViewModel: MyAccountViewModel by viewModels()

    var sourceName: String? = null

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSignInBinding.inflate(inflater)
        return binding.root
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputEmail.isEndIconVisible = false

        // A missing key gives "", but with no arguments bundle at all sourceName stays null.
        sourceName = arguments?.getString("source_name", "")

        /*Source values*/
        binding.returningCustomer.text = mainViewModel.getLabel(requireContext(), LabelKeys.RETURNING_CUSTOMER)
        DialogHelper.setHintText(
            binding.inputEmail,
            mainViewModel.getLabel(requireContext(), LabelKeys.EMAIL)
        )
        binding.viewCustomPassword.title =
            mainViewModel.getLabel(requireContext(), LabelKeys.PASSWORD)

        binding.buttonSignIn.text = mainViewModel.getLabel(requireContext(), LabelKeys.SIGN_IN)
        binding.buttonGuestCheckout.text = mainViewModel.getLabel(requireContext(), LabelKeys.GUEST_CHECKOUT)
        DialogHelper.setLinkText(
            binding.forgotPassword,
            mainViewModel.getLabel(requireContext(), LabelKeys.FORGOT_PASSWORD)
        )
        binding.newCustomers.text = mainViewModel.getLabel(requireContext(), LabelKeys.NEW_CUSTOMERS)
        binding.newCustomersDescription.text = mainViewModel.getLabel(requireContext(), LabelKeys.NEW_CUSTOMERS_DESCRIPTION)
        binding.orLine.text = mainViewModel.getLabel(requireContext(), LabelKeys.OR)
        binding.buttonRegister.text = mainViewModel.getLabel(requireContext(), LabelKeys.REGISTER)
        binding.gText.text = mainViewModel.getLabel(requireContext(), LabelKeys.GOOGLE_SIGN_IN)

        binding.buttonSignIn.setOnClickListener(AccountButtonClickListener(this, 0))

        /*
        =============================
        Google sign-in setup
        =============================
         */
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        builder.b()
        gso = builder.requestEmail()
            .build()
        // gso is assigned just above, so the non-null assertion holds here.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso!!)

        // One listener shared by every view referenced by the sign-in group
        val groupClickListener = SignInOptionClickListener(this, 1)
        // Ids are resolved from the root view, so every view the group references gets the same
        // listener.
        binding.groupSignIn.referencedIds.forEach { arrayMenu ->
            binding.groupSignIn.rootView.findViewById<View>(arrayMenu)
                .setOnClickListener(groupClickListener)
        }

        binding.buttonOneTap.setOnClickListener(SignInActionClickListener(this, 1))

        binding.inputEmail.editText?.addTextChangedListener {
            updateContinueButton()
        }

        binding.viewCustomPassword.isSignIn = false
        binding.viewCustomPassword.stateInterface = object : CustomPasswordView.StateInterface{
            override fun updateSignState() {
                updateContinueButton()
            }

            override fun textChange(charSequence: String) {

            }
        }

        /*Click Listener Are here*/
        binding.forgotPassword.setOnClickListener(SignInActionClickListener(this, 0))

        binding.buttonRegister.setOnClickListener(AccountButtonClickListener(this, 1))

        // On a checkout entry the new-customer section and its dividers are hidden, leaving
        // sign-in and guest checkout.
        if (DialogHelper.isCheckoutEntry(Extensions.entryPoint(this)
        )) {
            binding.layoutNewCustomers.visibility = View.GONE
            binding.underline.visibility = View.GONE
            binding.underlineTwo.visibility = View.GONE
            binding.newCustomers.visibility = View.GONE
        }

        // Listen for the Android configuration
        val configDatabase = FirebaseDatabase.getInstance()
        // This listener watches only the "android" child. loadConfiguration listens on the whole
        // "configuration" node instead.
        configDatabase.getReference("configuration")
            .child("android").addValueEventListener(AndroidConfigListener(this))

        /*
        ======================================
                Guest Checkout related code
         ======================================*/
        binding.buttonGuestCheckout.setOnClickListener(SignInOptionClickListener(this, 0))

    }

    /**
     * The one-tap button, the logo and the text are switched together, so the three never show
     * different states.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        binding.buttonOneTap.isEnabled = isEnabled
        binding.gLogo.isEnabled = isEnabled
        binding.gText.isEnabled = isEnabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying this request code are handled here. Every other result is left to
        // the superclass call above.
        if (requestCode == 12321) { //login from  G-mail

            try {
                // The current language is saved again and reapplied to the activity. Any value
                // other than "en" falls back to "ar", so only these two locales are ever set here.
                if (signInViewModel.repository.currentLanguage() == "en") {
                    myAccountViewModel.repository.saveLanguage("en")
                    LocaleUtils.setLocale(activityContext, "en")
                } else {
                    myAccountViewModel.repository.saveLanguage("ar")
                    LocaleUtils.setLocale(activityContext, "ar")
                }
                // The account is read from the last signed-in state, not from the result Intent.
                // When it is null, nothing happens and no message is shown.
                val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(requireContext())

                if (account != null) {
                    // The string templates turn a null id, email or name into the literal text
                    // "null" instead of passing null into UserModel.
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

                    // signIn checks the network again itself. Here, being offline shows only a
                    // short toast, while signIn shows a retry dialog.
                    if (DialogHelper.isNetworkAvailable(requireContext())) {
                        lifecycleScope.launch {
                            signIn(userModel)
                        }
                    } else {
                        Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
                    }
                }

            } catch (e: RequestException) {
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show()
            }

        }
    }
    /**
     * When offline, only an OK dialog is shown. Unlike signIn, it offers no retry.
     */
    fun signInWithEmail(email : String  , pass : String ){
        if (DialogHelper.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch {
                signInViewModel.signInWithEmail(email, pass)
            }
        } else {
            DialogHelper.noInternetDialog(requireContext())
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    fun loadConfiguration(source: String) {
        val configDatabase = FirebaseDatabase.getInstance()
        configDatabase.getReference("configuration")
            .addValueEventListener(SourceConfigListener(this, source))

    }

    fun signIn(loginValue: UserModel){
        if(DialogHelper.isNetworkAvailable(requireContext())){
            lifecycleScope.launch {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed. The retry dialog passes the same loginValue back, so a retry resends
                // the identical model.
                signInViewModel.signIn(loginValue).observe(viewLifecycleOwner, ResultObserver(this@SignInFragment,4, loginValue))
            }
        }else{
            DialogHelper.noInternetDialog(requireContext())
                .setPositiveButton(R.string.retry, DialogClickListener(this, loginValue,2) )
                .show()
        }
    }

    /**
     * Enabled only when the email text is valid and the password is not blank. A missing edit text
     * counts as an empty email.
     */
    private fun updateContinueButton() {
        binding.buttonSignIn.isEnabled =
            DialogHelper.isValidEmail(binding.inputEmail.editText?.text?.toString() ?: "") &&
                    !binding.viewCustomPassword.password.isBlank()
    }

}
