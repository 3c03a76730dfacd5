package com.jaldara.emea.payments.billingaddress

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.BillingAddressClickListener
import app.BillingAddressViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.payments.AbstractPaymentMethodsGuest
import com.jaldara.emea.payments.databinding.FragmentBillingAddressBinding
import o.BillingAddressObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The billing address form. In AddPaymentMethod mode saving also adds the card of the hosted
 * checkout (requiredAction) and ends the flow; otherwise it only stores the address and goes back.
 */
class BillingAddressFragment : AbstractPaymentMethodsGuest() {

    enum class Mode { AddPaymentMethod }

    override val viewModel: BillingAddressViewModel by viewModel()
    override val layoutResId: Int = R.layout.fragment_billing_address
    private val binding by viewBinding(FragmentBillingAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.saveButton.setOnClickListener(BillingAddressClickListener(this))
        viewModel.billingAddress().observe(viewLifecycleOwner, o.BillingAddressUpdateObserver(this))
        viewModel.validState().observe(viewLifecycleOwner, BillingAddressObserver(this))
        viewModel.submitting().observe(viewLifecycleOwner, common.BillingAddressObserver(this))
    }

    companion object {
        private const val KEY_MODE = "key_mode"
        private const val KEY_REQUIRED_ACTION = "key_required_action"

        fun newInstance(mode: Mode? = null, requiredAction: RequiredActionDTO? = null) = BillingAddressFragment().apply {
            arguments = bundleOf(KEY_MODE to mode, KEY_REQUIRED_ACTION to requiredAction)
        }

        /** The stored (or prefilled) address fills the form. */
        @JvmStatic
        fun onAddressUpdated(fragment: BillingAddressFragment, address: BillingAddressDTO?) {
            val binding = fragment.binding
            binding.addressLine1Input.setText(address?.addressLine1)
            binding.addressLine2Input.setText(address?.addressLine2)
            binding.cityInput.setText(address?.city)
            binding.postalCodeInput.setText(address?.postalCode)
        }

        /** The save button: the typed address goes to the view model (the country is set there). */
        @JvmStatic
        fun onViewClicked(fragment: BillingAddressFragment, view: View) {
            val binding = fragment.binding
            val address = BillingAddressDTO(
                addressLine1 = binding.addressLine1Input.text.toString(),
                addressLine2 = binding.addressLine2Input.text.toString(),
                city = binding.cityInput.text.toString(),
                postalCode = binding.postalCodeInput.text.toString()
            )
            val args = fragment.requireArguments()
            if (args.getSerializable(KEY_MODE) == Mode.AddPaymentMethod) {
                @Suppress("DEPRECATION")
                fragment.viewModel.savePayment(args.getParcelable(KEY_REQUIRED_ACTION), address)
            } else {
                fragment.viewModel.saveAddress(address)
            }
        }

        /** The address was saved: back to the previous screen. */
        @JvmStatic
        fun setAddressValid(fragment: BillingAddressFragment, valid: Boolean?) {
            if (valid == true) fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        /** The address and the payment method were saved: the flow ends with a result. */
        @JvmStatic
        fun onStateChanged(fragment: BillingAddressFragment, submitted: Boolean?) {
            if (submitted == true) {
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.fragmentHost?.finishFlow()
            }
        }
    }
}
