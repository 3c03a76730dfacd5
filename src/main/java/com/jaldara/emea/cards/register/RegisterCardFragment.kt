package com.jaldara.emea.cards.register

import com.jaldara.emea.base_kmm.data.vo.Card
import o.CurrentLocationRequest
import androidx.lifecycle.Observer as DataObserver
import o.NavigationType
import common.ResourceIds

/**
 * Extends the editable card screen; each view-model emission either performs a card action or ends
 * the flow.
 */
class RegisterCardFragment : EditableCardFragment() {

    companion object {
        fun newInstance(): RegisterCardFragment {
            return RegisterCardFragment()
        }
    }

    override val navigationType: NavigationType = NavigationType.BACK

    /**
     * Runs the parent's setup first, then adds three observers tied to the view lifecycle, so they
     * stop when the view is destroyed.
     */
    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        val viewLifecycleOwner = viewLifecycleOwner

        viewModel.card.observe(
            viewLifecycleOwner,
            DataObserver { bindCard(it as Card) }
        )
        viewModel.unitResult.observe(
            viewLifecycleOwner,
            DataObserver { submitCardDetails() }
        )
        // Each view state toggles the primary button through LocationObserver.
        viewModel.viewState.observe(viewLifecycleOwner, LocationObserver(this))
    }

    private fun bindCard(card: Card) {
        // A null card number is sent as an empty string. The flow is not finished when no host
        // is attached.
        viewModel.performCardAction("ADSC", card.cardNumber.orEmpty())
        fragmentHost?.onFlowFinished()
    }

    private fun submitCardDetails() {
        fragmentHost?.onFlowFinished()
    }

    /**
     * Resolved through getString on every read, so it needs an attached context.
     */
    override val screenName: String get() = getString(ResourceIds.StringKeys.registerCardTitle)

    // Switches the fragment's state whenever the request's active flag changes.
    class LocationObserver(private val fragment: RegisterCardFragment) : DataObserver<CurrentLocationRequest> {
        override fun onChanged(request: CurrentLocationRequest) {
            // The button stays disabled while the flag is true; a false value enables it again.
            if (request.flag) {
                fragment.disablePrimaryButton()
            } else {
                fragment.enablePrimaryButton()
            }
        }
    }
}
