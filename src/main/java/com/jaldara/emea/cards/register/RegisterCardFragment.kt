package com.jaldara.emea.cards.register

import com.jaldara.emea.base_kmm.data.vo.Card
import o.CurrentLocationRequest
import common.DataObserver
import common.LocationProvider
import common.LocationRequest
import common.ResourceIds

class RegisterCardFragment : EditableCardFragment() {

    companion object {
        fun newInstance(): RegisterCardFragment {
            return RegisterCardFragment()
        }
    }

    override fun getLocationProvider(): LocationProvider = LocationProvider.Default

    override fun observeLocationUpdates() {
        // The base class registers its observers first, before the ones added here.
        super.observeLocationUpdates()

        // All three observers share this view lifecycle owner, so they stop receiving updates once
        // the fragment's view is destroyed.
        val viewLifecycleOwner = viewLifecycleOwner

        viewModel.cardUpdates().observe(
            viewLifecycleOwner,
            DataObserver { bindCard(it as Card) }
        )
        viewModel.submitEvents().observe(
            viewLifecycleOwner,
            DataObserver { submitCardDetails() }
        )
        viewModel.locationUpdates().observeEvent(viewLifecycleOwner, LocationObserver(this))
    }

    private fun bindCard(card: Card) {
        // A null card number is sent as an empty string. Build is skipped when requestBuilder()
        // returns null.
        viewModel.sendAction("ADSC", card.cardNumber.orEmpty())
        (requestBuilder() as LocationRequest.Builder?)?.build()
    }

    private fun submitCardDetails() {
        (requestBuilder() as LocationRequest.Builder?)?.build()
    }

    override fun getScreenTitle(): String = getString(ResourceIds.StringKeys.registerCardTitle)

    // Switches the fragment's state whenever the request's active flag changes.
    class LocationObserver(private val fragment: RegisterCardFragment) : DataObserver<CurrentLocationRequest> {
        override fun onChanged(request: CurrentLocationRequest) {
            if (request.isActive) {
                fragment.onLocationFound()
            } else {
                fragment.onRequestInactive()
            }
        }
    }
}
