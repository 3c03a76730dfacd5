/*
 * Shared base for payment screens: onCreateView inflates layoutRes, onViewCreated then calls
 * observeViewModel, and the view model is resolved through Koin in this fragment's view model
 * store the first time it is read.
 */
package com.jaldara.emea.payments.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/** A payment screen inflated from layoutRes, whose view model (the type argument) Koin resolves. */
abstract class PaymentBaseMviFragment<VM : ViewModel> : Fragment() {

    abstract val layoutRes: Int

    @Suppress("UNCHECKED_CAST")
    protected val viewModel: VM by lazy {
        // The class comes from the direct superclass's type argument, so each subclass must itself
        // extend PaymentBaseMviFragment with a concrete view model type.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        resolveViewModel(type.kotlin, viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    open fun observeViewModel() {
    }
}
