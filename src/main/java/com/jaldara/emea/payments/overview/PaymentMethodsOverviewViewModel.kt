package com.jaldara.emea.payments.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import notifications.PaymentMethodEvent

class PaymentMethodsOverviewViewModel : ViewModel() {

    val state = State()

    class State {
        private val events = MutableLiveData<PaymentMethodEvent>()
        val event: LiveData<PaymentMethodEvent> get() = events
    }
}
