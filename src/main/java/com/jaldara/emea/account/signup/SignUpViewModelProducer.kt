package com.jaldara.emea.account.signup

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.core.qualifier.Qualifier as InjectionQualifier
import o.ScopedViewModel
import o.SignUpViewModel
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner

/**
 * Produces the SignUpViewModel for a fragment.
 */
class SignUpViewModelProducer(
		private val fragment: Fragment,
		private val qualifier: InjectionQualifier?,
		private val ownerProducer: () -> ViewModelOwner,
		private val extrasProducer: (() -> CreationExtras?)?,
		private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> ScopedViewModel {
	override fun invoke(): ScopedViewModel {
		return viewModel()
	}

	/**
	 * Resolve SignUpViewModel with the owner's store and the creation extras,
	 * falling back to the fragment's default extras.
	 *
	 * @return the resolved SignUpViewModel
	 */
	fun viewModel(): ScopedViewModel {
		// ownerProducer runs on every call, so the store comes from the current owner.
		val store = ownerProducer().viewModelStore
		// Explicit extras win. A null producer or a null result both fall back to the fragment's
		// default extras.
		val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
		return resolveViewModel(
				SignUpViewModel::class,
				store,
				null,
				extras,
				qualifier,
				fragment.getKoinScope(),
				parameters
		)
	}
}
