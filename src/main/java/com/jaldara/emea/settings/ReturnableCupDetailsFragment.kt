/*
 * Shows static returnable-cup information. After the view exists, onViewCreated fills the cvCards
 * view with a title and three title/description items, all taken from string resources. The view
 * model is resolved lazily through Koin from the fragment's own store and component scope. The
 * binding wraps the view that the base class inflated from layoutResId.
 */
package com.jaldara.emea.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.fragments.BaseFragment
import common.FragmentReturnableCupDetailsBinding
import o.MenuItemView
import common.R
import o.GeofenceRequestState as ReturnableCupDetailsViewModel
import org.koin.android.ext.android.getKoinScope as getComponentScope
import org.koin.androidx.viewmodel.resolveViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class ReturnableCupDetailsFragment : BaseFragment() {

    companion object {

        fun newInstance(): ReturnableCupDetailsFragment {
            return ReturnableCupDetailsFragment()
        }
    }

    // Resolved from the fragment's own view model store with its default creation extras
    override val viewModel: ReturnableCupDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // With no qualifier and no parameters, Koin supplies the default definition for this type.
        // LazyThreadSafetyMode.NONE does no locking on first access.
        resolveViewModel(
            ReturnableCupDetailsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getComponentScope(),
            parameters = null
        )
    }

    override val layoutResId: Int = R.layout.fragment_returnable_cup_details

    /**
     * bind() goes through requireView(), which throws if no view exists, so binding is only usable
     * while the fragment has a view.
     */
    val binding: FragmentReturnableCupDetailsBinding by viewBinding { fragment: Fragment ->
        FragmentReturnableCupDetailsBinding.bind(fragment.requireView())
    }

    /**
     * The getter runs on each read, so it returns the string for the current resources.
     */
    override val screenName: String
        get() = getString(R.string.profile_returnable_cup)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, once the view exists, so binding can be read here.
        setupToolbar()
    }

    private fun setupToolbar() {
        val cvCards = binding.cvCards
        cvCards.setTitle(R.string.profile_cups_details)
        // Items appear in the order they are passed: reward, second, then third.
        cvCards.bindItems(
            MenuItemView.Item(
                titleRes = R.string.profile_returnable_cups_reward_title,
                descriptionRes = R.string.profile_returnable_cups_reward_info
            ),
            MenuItemView.Item(
                titleRes = R.string.profile_returnable_cups_second_item_title,
                descriptionRes = R.string.profile_returnable_cups_second_item_info
            ),
            MenuItemView.Item(
                titleRes = R.string.profile_returnable_cups_third_item_title,
                descriptionRes = R.string.profile_returnable_cups_third_item_info
            )
        )
    }

}
