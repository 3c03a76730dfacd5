/*
 * Resolves the LoyaltyPoints.Builder view model through Koin for a fragment. It combines the
 * owner's ViewModelStore, creation extras, the fragment's Koin scope, an optional qualifier and
 * optional parameters, and returns the result typed as BaseViewModel.
 */
package com.jaldara.emea.order

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import o.BaseViewModel
import o.LoyaltyPoints
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStoreHolder

class LoyaltyBuilderProvider(
   private val fragment: Fragment,
   private val qualifier: Qualifier?,
   private val ownerProducer: Function0<ViewModelStoreHolder>,
   private val extrasProducer: Function0<CreationExtras?>?,
   private val parametersProducer: org.koin.core.parameter.ParametersDefinition?
) : Function0<BaseViewModel> {
   override fun invoke(): BaseViewModel {
      // The owner producer runs on every invoke, so the store comes from whatever owner it returns
      // then.
      val viewModelStore = this.ownerProducer.invoke().viewModelStore
      val extras: CreationExtras
      if (this.extrasProducer == null) {
         extras = this.fragment.defaultViewModelCreationExtras
      } else {
         // Fall back to the fragment's extras when the producer yields none
         extras = this.extrasProducer.invoke() ?: this.fragment.defaultViewModelCreationExtras
      }

      // The scope always comes from the fragment, even when the store belongs to another owner.
      val scope = this.fragment.getKoinScope()
      return resolveViewModel(
         LoyaltyPoints.Builder::class,
         viewModelStore,
         extras = extras,
         qualifier = this.qualifier,
         scope = scope,
         parameters = this.parametersProducer
      )
   }
}
