package com.garnelia.levelshoes.ui.home.myaccount.deleteaccount

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.FragmentDeleteAccountBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.garnelia.levelshoes.ui.checkout.CheckOutInteractionViewModel
import com.levelshoes.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for confirmation, then deletes the account. A loading overlay is shown while the request
 * runs.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Fragment() {
    private lateinit var binding: FragmentDeleteAccountBinding

    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()
    private fun getDeleteAccountViewModel() = deleteAccountViewModel

    private val mainViewModel: MainViewModel by activityViewModels()

    private val checkOutInteractionViewModel by activityViewModels<CheckOutInteractionViewModel>()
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

        // Any result, including null, only hides the overlay. Its value is not inspected here.
        getDeleteAccountViewModel().result.observe(viewLifecycleOwner) {
            setLoading(false)
        }

        getDeleteAccountViewModel().loading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        binding.buttonDeleteAccount.setOnClickListener {
            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(requireContext())
            // A new dialog is built on every tap.
            val view: View = layoutInflater.inflate(R.layout.dialog_delete_account, null)
            val cancel = view.findViewById<Button>(R.id.no)
            val logout = view.findViewById<Button>(R.id.yes)
            builder.setView(view)
            val dialog: androidx.appcompat.app.AlertDialog = builder.create()
            cancel.setOnClickListener {
                dialog.dismiss()
            }
            logout.setOnClickListener {
                // The dialog closes before the request starts. The clickable overlay then blocks
                // further taps until loading ends.
                dialog.dismiss()
                getDeleteAccountViewModel().deleteAccount()


            }
            // The transparent window background lets only the layout's own background show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        // This posts loading=false, which hides the overlay on first display.
        getDeleteAccountViewModel().loadContent()
    }

    private fun setLoading(isLoading: Boolean) {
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
