/*
 * Lists the signed-in customer's orders, newest first, from the activity-scoped OrdersViewModel.
 * onViewCreated sets up the toolbar, starts observing orders and asks for a fresh load. It then
 * builds the adapter from the store's language, currency and price settings. Each emitted list
 * hides the progress bar and goes to the adapter, and tapping an order records it in the shared
 * view model before handing it on.
 */
package com.garnelia.levelshoes.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garnelia.levelshoes.data.models.orders.Order
import app.databinding.FragmentOrdersBinding
import dagger.hilt.android.AndroidEntryPoint
import app.orders.OrderListAdapter
import app.analytics4.StringKeys

@AndroidEntryPoint
class OrdersFragment : Fragment() {

    lateinit var binding: FragmentOrdersBinding
    private lateinit var ordersAdapter: OrderListAdapter

    /**
     * Scoped to the activity, so every fragment in it shares one instance and the orderId chosen in
     * the list.
     */
    val viewModel: OrdersViewModel by activityViewModels()

    /**
     * Runs on every emission, including the empty list the view model posts when no history comes
     * back, so the progress bar clears once a load posts.
     */
    private val ordersObserver = Observer<List<Order>> { orders ->
        binding.progressBar.visibility = View.GONE
        ordersAdapter.submitList(orders)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        FragmentOrdersBinding.inflate(inflater).let {
            binding = it
            return binding.root
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.toolbar.setTitle(viewModel.stringRepository.getLocalizedString(requireContext(), StringKeys.MY_ORDER))
        binding.toolbar.setOnLeftIconClick {
            requireActivity().onBackPressed()
        }
        binding.toolbar.setOnRightIconClick {
            requireActivity().finish()
        }

        // ordersAdapter is assigned further down. LiveData delivers only once the view lifecycle
        // is started, after onViewCreated returns, so the observer does not reach the adapter
        // before it is set.
        viewModel.orders.observe(viewLifecycleOwner, ordersObserver)
        // The main activity keeps the view model across sign-out and sign-in: each opening of the
        // list loads the orders of the customer signed in now.
        viewModel.loadOrders()
        ordersAdapter = OrderListAdapter(
            viewModel.configurationRepository.appCache.getSelectedLanguage(),
            viewModel.configurationRepository.getCurrency(),
            viewModel.configurationRepository.getPriceFraction(),
            viewModel.configurationRepository.getPriceFormat()
        ) { order ->
            viewModel.orderId = order.orderReference.orderId
            // Both are set before the handler below runs, so the shared view model already holds
            // the tapped order.
            viewModel.selectedOrder = order
            app.orders.StateLambda(this, 0).invoke(order)
        }
        binding.recyclerViewOrders.adapter = ordersAdapter
    }
}
