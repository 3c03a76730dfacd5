/*
 * Hosts the pay flow as a child of a guest screen. Once the view exists it adds a PayFragment to
 * the container if none is attached yet. Navigator callbacks then either put the rewards screen
 * into that container on the back stack, or start CardActivity for registration. The companion's
 * locator is put back to Idle on every pause.
 */
package com.jaldara.emea.cards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.cards.overview.PayFragment
import com.jaldara.emea.features.main.MainGuestFragment
import common.CardScreen
import common.PayContainerViewModel
import common.PayNavigator
import common.PayScreenState
import o.FragmentRouter
import o.ResourceIds3
import org.koin.android.ext.android.getKoinScope as getComponentScope
import org.koin.androidx.viewmodel.resolveViewModel

class PayContainerFragment : MainGuestFragment(), PayNavigator {
    /**
     * This lazy is not synchronized, so it should first be read on the main thread. It uses this
     * fragment's own ViewModelStore and Koin scope.
     */
    override val viewModel: PayContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: Fragment = this
        resolveViewModel(
            PayContainerViewModel::class,
            owner.viewModelStore,
            extras = owner.defaultViewModelCreationExtras,
            qualifier = null,
            scope = owner.getComponentScope(),
            parameters = null
        )
    }

    override val layoutResId: Int = ResourceIds3.Menu2.payContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addPayFragment()
    }

    override fun onPause() {
        super.onPause()
        // Because the reset runs on every pause and not only on destroy, a resumed screen always
        // starts from Idle.
        resetLocator()
    }

    private fun resetLocator() {
        locator = PayScreenState.Idle
    }

    // Handled by the parent or by popping the child back stack.
    override fun isReady(): Boolean {
        // A child entry is popped only when the parent did not handle it. popBackStack
        // is asynchronous, so the count only changes after the pending transaction runs.
        if (super.isReady()) return true
        val isDeepLinkHandled = childFragmentManager.backStackEntryCount > 0
        if (isDeepLinkHandled) {
            childFragmentManager.popBackStack()
        }
        return isDeepLinkHandled
    }

    override fun addPayFragment() {
        // The exact class match stops a recreated view from adding a second copy when the child
        // manager has already restored PayFragment.
        if (findChildFragment(PayFragment::class.java) == null) {
            // This is kept off the back stack, so the pop in isReady can never remove the base pay
            // screen.
            navigateTo(PayFragment(), ResourceIds3.Ids.fragmentContainer, addToBackStack = false)
        }
    }

    private fun findChildFragment(fragmentClass: Class<*>): Fragment? {
        val fragments = childFragmentManager.fragments
        return fragments.firstOrNull { it.javaClass == fragmentClass }
    }

    override fun disableAccurateLocation() {
        navigateTo(FragmentRouter.createRewardsFragment(), ResourceIds3.Ids.fragmentContainer, addToBackStack = true)
    }

    override fun openCardRegistration() {
        startActivity(Intent(activity, CardActivity::class.java).putExtra("key_screen", CardScreen.REGISTER))
    }

    companion object {
        // Shared across instances; reset to the initial state whenever the fragment pauses.
        var locator: PayScreenState = PayScreenState.Idle
    }
}
