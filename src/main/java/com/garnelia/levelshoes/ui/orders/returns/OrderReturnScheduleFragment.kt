/*
 * Shows the summary of a return before it is booked, built entirely from JSON and string fragment
 * arguments. The products parsed in onCreate supply the thumbnails, the item count and the refund
 * total. The schedule argument feeds the slot list and picks the heading. The pick-up address
 * argument fills a three-line address. Localized texts come through the activity-scoped
 * OrderReturnScheduleViewModel. The book button copies the email and order id arguments into
 * fields and hands them to a click handler.
 */
package com.garnelia.levelshoes.ui.orders.returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garnelia.levelshoes.data.models.orders.DeliveryOrderDetails
import com.garnelia.levelshoes.data.models.orders.DeliverySchedule
import com.garnelia.levelshoes.ui.orders.OrdersViewModel
import com.levelshoes.databinding.FragmentOrderReturnScheduleBinding
import dagger.hilt.android.AndroidEntryPoint
import app.returns.picker.DeliverySchedulesAdapter
import app.returns.picker.ProductImagesAdapter
import app.returns.picker.ReturnScheduleStateHandler
import app.bag2.CallbackAdapter
import app.bag2.SizeGuideClickHandler
import product.selection.SelectedProductDetails
import app.analytics4.AppUtils
import app.analytics4.StringKeys

@AndroidEntryPoint
class OrderReturnScheduleFragment : Fragment() {

    lateinit var binding: FragmentOrderReturnScheduleBinding
    lateinit var selectedProductsForReturn: List<SelectedProductDetails>
    private val returnImageUrls = arrayListOf<String>()

    var emailAddress = ""
    var orderIdArgument = ""

    private val ordersViewModel: OrdersViewModel by activityViewModels()
    val viewModel: OrderReturnScheduleViewModel by activityViewModels()

    /** The date identifier and time slot identifier of the chosen pick-up; empty until chosen. */
    var selectedDate = ""
    var selectedTimeSlot = ""

    /** The shared orders view model, for the return flow's callbacks. */
    val ordersViewModelDelegate: Lazy<OrdersViewModel> = activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Parsed in onCreate so the list exists before onViewCreated reads it. The argument is
        // expected to hold a JSON array, and each element becomes one SelectedProductDetails.
        selectedProductsForReturn = Gson().fromJson(
            arguments?.getString("products_to_return"),
            Array<SelectedProductDetails>::class.java
        ).toList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {
        FragmentOrderReturnScheduleBinding.inflate(inflater)
            .let { binding = it
                return binding.root
            }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.toolbar.setOnRightIconClick {
            requireActivity().finish()
        }
        binding.toolbar.setOnLeftIconClick {
            requireActivity().onBackPressed()
        }

        binding.textReturnItems.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.returningItems)
        binding.textPickUpAddress.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.pickUpAddress)
        binding.textRefundTotal.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.refundTotal)
        binding.textAmountRefundDescription.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.amountRefundDescription)
        binding.buttonBookReturn.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.bookYourReturn)

        // The fragment instance and this list outlive its view, so onViewCreated can run again on
        // the same list. Clearing it first keeps the images from being added twice.
        returnImageUrls.clear()
        for (product in selectedProductsForReturn) {
            // A product with a null image adds no entry, so returnImageUrls can be shorter than
            // the product list.
            product.image?.let { returnImageUrls.add(it) }
        }
        val imagesAdapter = ProductImagesAdapter(
            returnImageUrls,
        )
        binding.recycleViewImages.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recycleViewImages.setHasFixedSize(true)
        binding.recycleViewImages.adapter = imagesAdapter

        // Only the language code "ar" switches the address, refund label and refund value to
        // right-to-left. Every other language sets left-to-right explicitly, so neither direction
        // carries over from the layout.
        when (viewModel.configurationRepository.appCache.getLanguage()) {
            "ar" -> {
                binding.textPickUpAddressValue.textDirection = View.TEXT_DIRECTION_RTL
                binding.textRefundTotal.textDirection = View.TEXT_DIRECTION_RTL
                binding.textTotalRefundValue.textDirection = View.TEXT_DIRECTION_RTL
            }
            else -> {
                binding.textPickUpAddressValue.textDirection = View.TEXT_DIRECTION_LTR
                binding.textRefundTotal.textDirection = View.TEXT_DIRECTION_LTR
                binding.textTotalRefundValue.textDirection = View.TEXT_DIRECTION_LTR
            }
        }

        val deliverySchedules = Gson().fromJson(
                arguments?.getString("delivery_schedule"),
                Array<DeliverySchedule>::class.java
            ).toList()

        // The match ignores case, so a schedule with the identifier "Express" or "EXPRESS" also
        // selects the express heading. If no schedule matches, the standard heading is used.
        if (deliverySchedules.any { it.identifier.equals("express", ignoreCase = true) }) {
            binding.textSchedulePickUp.text = viewModel.stringsRepository.getLocalizedString(requireContext() ,StringKeys.schedulePickUpExpress)
        } else {
            binding.textSchedulePickUp.text = viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.schedulePickUp)
        }

        val deliveryScheduleAdapter = DeliverySchedulesAdapter(
            deliverySchedules,
             CallbackAdapter(this, 14),
             ReturnScheduleStateHandler(this, 0)
        )
        binding.recycleViewSlots.setHasFixedSize(true)
        binding.recycleViewSlots.adapter = deliveryScheduleAdapter

        // Sums the prices of all products chosen for return. For example, prices of 120.0 and 80.5
        // give 200.5, which is passed to formatPrice in both price positions.
        var price: Double? = 0.0
        selectedProductsForReturn.forEachIndexed { index, details ->
            price = if (price != null) (price!! + details.price!!) else null
        }
        binding.textTotalRefundValue.text =  AppUtils.formatPrice(
            requireContext(),
            viewModel.configurationRepository.getCurrency(),
            viewModel.configurationRepository.getPriceFraction(),
            viewModel.configurationRepository.getPriceFormat(),
            price,
            price
        )


            // The address argument is read with requireArguments, so it must be present. The name,
            // street and city each go on their own line.
            Gson().fromJson(
            requireArguments().getString("pickUp_address"),
            DeliveryOrderDetails::class.java
        )
            .also {
                binding.textPickUpAddressValue.text =
                    it.deliveryName + "\n" +
                            it.addressStreet + "\n" +
                            it.addressCity
            }
        // Overwrites the plain heading set earlier with the same text plus a count. The count is
        // the number of collected image URLs, so three products with two images show "(2)".
        binding.textReturnItems.text =
            viewModel.stringsRepository.getLocalizedString(requireContext() , StringKeys.returningItems) + " (" + returnImageUrls.size + ")"

        // Read once, when the view is created. The click below falls back to an empty string for
        // either value, so the handler always receives non-null strings.
        val email = arguments?.getString("email", "")
        val orderId = arguments?.getString("order_id", "")

        // The fields are assigned before the handler is built, so the handler gets the values from
        // the arguments and the fields keep them afterwards.
        binding.buttonBookReturn.setOnClickListener {
            emailAddress = email ?: ""
            orderIdArgument = orderId ?: ""
            SizeGuideClickHandler(6, this, emailAddress, orderIdArgument).onClick(it)
        }

    }
}
