/*
 * Builds the account credit screen. onCreateView fills the localized texts, attaches the history
 * adapter to the list and gates the redeem input. onViewCreated then starts loading the balance. A
 * text watcher keeps the clear icon and the submit button in step with whether the field holds a
 * code, and both controls send their clicks to RedeemClickListener.
 */
package com.garnelia.levelshoes.ui.home.myaccount.storecredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.StringKeys
import app.databinding.GiftCardBalanceBinding
import app.myaccount.BaseMyAccountCreditFragment
import app.myaccount.GiftCardHistoryAdapter
import app.myaccount.RedeemClickListener
import app.myaccount.loadBalanceCoroutine
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Account credit: the balance and its history, and a field to redeem a gift card into the credit.
 */
@AndroidEntryPoint
class MyAccountCreditFragment : BaseMyAccountCreditFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    lateinit var binding: GiftCardBalanceBinding

    /**
     * Fragment-scoped; mainViewModel is shared with the activity and only provides the localized
     * strings here.
     */
    val viewModel: MyAccountCreditViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The history rows; CreditStateObserver replaces them after each load or redemption.
     */
    val myAccountCreditAdapter = GiftCardHistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with data binding and not attached to container; the fragment returns the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_credit, container, false)

        binding.toolbar.apply {
            showLeftIcon()
            setOnLeftIconClick { findNavController().navigateUp() }
            // Shown in the toolbar's own centred text.
            setTitle(mainViewModel.getLocalizedString(requireContext(), StringKeys.ACCOUNT_CREDIT))
        }
        binding.titleText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.MY_ACCOUNT_BALANCE_IS)
        binding.hintText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.CREDIT_DESCRIPTION)
        binding.labelText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.REDEEM_GIFT_CARD_LABEL_TEXT)
        binding.errorText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.GIFT_CARD_DESCRIPTION)
        binding.submitButton.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.ADD_GIFT_CARD)
        binding.footerText.text = mainViewModel.getLocalizedString(requireContext(), StringKeys.BALANCE_HISTORY_TEXT)

        // The adapter is created with the fragment, so the same instance is attached again when
        // the view is rebuilt.
        binding.addressList.layoutManager = LinearLayoutManager(requireContext())
        binding.addressList.adapter = myAccountCreditAdapter

        // The clear icon shows while there is a code to clear, and the button only with a code.
        binding.inputLayout.isEndIconVisible = false
        // Starts disabled because the field starts empty.
        binding.submitButton.isEnabled = false
        binding.inputField.doAfterTextChanged {
            // A blank entry such as "   " counts as no code, so the icon stays hidden and the
            // button stays disabled.
            val hasCode = !it.isNullOrBlank()
            binding.inputLayout.isEndIconVisible = hasCode
            binding.submitButton.isEnabled = hasCode
        }
        // The end icon and the submit button share one listener class and are told apart by its
        // second argument.
        binding.inputLayout.setEndIconOnClickListener(RedeemClickListener(this, 0))
        binding.submitButton.setOnClickListener(RedeemClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's scope, so a load is cancelled when the view is destroyed and starts
        // again each time the view is created.
        viewLifecycleOwner.lifecycleScope.launch { loadBalanceCoroutine(this@MyAccountCreditFragment) }
    }
}
