/*
 * Collects two text inputs, a card number capped at 19 characters and a PIN capped at 8, and
 * passes them to the view model's loadCard when the footer's primary button is clicked. In
 * onViewCreated a ButtonPanelView is attached as the host's footer, and onDestroyView removes it.
 * The click goes through EditableCardClickListener to handleClick and then to submitCardDetails.
 * Errors from the view model's errors stream are routed back onto the matching field.
 */
package com.jaldara.emea.cards.register

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.jaldara.emea.cards.AbstractCardGuestFragment
import internal.EditableCardClickListener
import o.ButtonPanelView
import o.CardField
import o.CardFormError
import app.CardViewModel as EditableCardViewModel
import o.FragmentEditableCardBinding
import com.jaldara.at.R
import o.TextFieldHolder
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

abstract class EditableCardFragment : AbstractCardGuestFragment() {

    // Resolved from this fragment's own view model store with its default creation extras
    override val viewModel: EditableCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            EditableCardViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    override val layoutResId: Int = R.layout.fragment_editable_card
    private val binding by bindFragment { FragmentEditableCardBinding.bind(it.requireView()) }

    private lateinit var cardNumberHolder: TextFieldHolder

    private lateinit var cardPinHolder: TextFieldHolder
    private var buttonPanel: ButtonPanelView? = null

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observed with the view lifecycle owner, so updates stop with the view. A null messageId
        // passes null to setError. Errors for any other field and any other error type are
        // ignored.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            when (error) {
                is CardFormError.FieldError -> when (error.field) {
                    CardField.CARD_NUMBER -> binding.cardNumber.setError(error.messageId?.let { getString(it) })
                    // PIN errors go to secondaryButton, which is the view that cardPinHolder wraps
                    // in setupInputFilters.
                    CardField.CARD_PIN -> binding.secondaryButton.setError(error.messageId?.let { getString(it) })
                    else -> Unit
                }
                is CardFormError.CardNumberError -> binding.cardNumber.setError(error.messageId?.let { getString(it) })
                is CardFormError.CardPinError -> binding.secondaryButton.setError(error.messageId?.let { getString(it) })
                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls run synchronously in this method, so the holders are initialised before any
        // click on the new footer can be handled.
        setupPrimaryButton()
        setupInputFilters()
    }

    override fun onDestroyView() {
        // Removes the same panel instance that setupPrimaryButton installed, before the superclass
        // tears down the view.
        fragmentHost?.removeFooter(buttonPanel)
        super.onDestroyView()
    }

    protected fun disablePrimaryButton() {
        buttonPanel?.setPrimaryButtonEnableStatus(false)
    }

    protected fun enablePrimaryButton() {
        buttonPanel?.setPrimaryButtonEnableStatus(true)
    }

    private fun submitCardDetails() {
        requireActivity().currentFocus?.clearFocus()
        // The !! and the cast throw if either holder returns null or a non-String value.
        viewModel.loadCard(cardNumberHolder.getValue()!! as String, cardPinHolder.getValue()!! as String)
    }

    private fun setupInputFilters() = with(binding) {
        cardNumberHolder = TextFieldHolder(cardNumber, requireContext())
        cardNumberHolder.clearFilter()
        cardNumber.setTextInputTitle(getString(R.string.card_number_title))

        // Assigning a new array replaces every filter already on the EditText, leaving only the
        // 19-character limit.
        cardNumber.textField().editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(19))

        cardPinHolder = TextFieldHolder(secondaryButton, requireContext())
        cardPinHolder.clearFilter()
        secondaryButton.setTextInputTitle(getString(R.string.card_pin_title))
        secondaryButton.setTextFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(8)))
    }

    private fun setupPrimaryButton() {
        // With no context, buttonPanel stays null, and enablePrimaryButton and
        // disablePrimaryButton then do nothing.
        buttonPanel = context?.let {
            ButtonPanelView(it)
                .apply {
                    setPrimaryButton(R.string.primary_button_label, EditableCardClickListener(this@EditableCardFragment))
                }
        }
        fragmentHost?.setFooter(buttonPanel)
    }

    companion object {
        /** The footer's primary button (EditableCardClickListener): submits the card details. */
        @JvmStatic
        fun handleClick(fragment: EditableCardFragment, view: View) {
            fragment.submitCardDetails()
        }
    }
}
