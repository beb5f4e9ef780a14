package com.garnelia.levelshoes.ui.home.myaccount.deleteaccount

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.FragmentDeleteAccountBinding
import com.garnelia.levelshoes.ui.MainViewModel
import androidx.lifecycle.Observer
import deleteaccount.DeleteAccountFragmentBase
import deleteaccount.DeleteAccountObserver
import deleteaccount.DeleteConfirmListener
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for confirmation, then deletes the account. A loading overlay is shown while the request
 * runs.
 */
@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountFragmentBase() {
    companion object {
        const val STABILITY_FLAG = 0
    }

    lateinit var binding: FragmentDeleteAccountBinding

    val deleteAccountViewModel: DeleteAccountViewModel by viewModels()
    @JvmName("getDeleteAccountViewModelFun")
    private fun getDeleteAccountViewModel() = deleteAccountViewModel
    /** The page's view model, under the name the confirm click uses. */
    val viewModel: DeleteAccountViewModel get() = deleteAccountViewModel

    val mainViewModel: MainViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.showLeftIcon()
        binding.toolbar.setOnLeftIconClick { requireActivity().finish() }

        // The page content fills the screen and enables the delete button once it has loaded.
        getDeleteAccountViewModel().result.observe(viewLifecycleOwner, Observer(DeleteAccountObserver(this, 0)))

        // The deletion result signs the customer out and reports back in a dialog.
        getDeleteAccountViewModel().loading.observe(viewLifecycleOwner, Observer(DeleteAccountObserver(this, 1)))
        binding.buttonDeleteAccount.isEnabled = false

        binding.buttonDeleteAccount.setOnClickListener {
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(requireContext())
            // A new dialog is built on every tap.
            val view: View = layoutInflater.inflate(R.layout.dialog_delete_account, null)
            val cancel = view.findViewById<Button>(R.id.no)!!
            val logout = view.findViewById<Button>(R.id.yes)!!
            builder.setView(view)
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            logout.setOnClickListener {
                // The dialog closes before the request starts. The clickable overlay then blocks
                // further taps until loading ends.
                // The signed-in customer's account is the one deleted.
                val customerId = mainViewModel.registerRepository.appCache.getUserInformation()?.id ?: 0L
                DeleteConfirmListener(this, customerId).onClick(dialog, DialogInterface.BUTTON_POSITIVE)


            }
            // The transparent window background lets only the layout's own background show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        // Loads the page content; the button stays disabled until it is in.
        getDeleteAccountViewModel().loadContent()
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.viewLoading.visibility = View.VISIBLE
            // While visible and clickable, the overlay consumes touches meant for the views
            // beneath it.
            binding.viewLoading.isClickable = true
        } else {
            binding.viewLoading.visibility = View.GONE
            binding.viewLoading.isClickable = false
        }
    }

}
