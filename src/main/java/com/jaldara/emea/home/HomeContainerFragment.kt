/*
 * Hosts a stack of child screens in fragment_container, starting with HomeFragment. onViewCreated
 * registers a permission launcher. onShow launches it with true and onDismiss with false, and a
 * granted result opens the stores screen. Seven navigation callbacks pass straight to the parent
 * fragment or, failing that, the activity, while openHome and openStores swap the child screen
 * here. Back handling in isReady pops one child entry at a time.
 */
package com.jaldara.emea.home

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.features.main.MainGuestFragment
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import o.bindFragment
import o.FragmentHomeContainerBinding
import o.FragmentRouter
import o.HomeContainerViewModel
import o.HomeNavigation
import o.PermissionContracts
import o.R

class HomeContainerFragment : MainGuestFragment(), HomeNavigation {

    /**
     * Null until onViewCreated runs, so the safe calls in onShow and onDismiss do nothing before
     * then.
     */
    private var permissionLauncher: ActivityResultLauncher<Boolean>? = null

    override val layoutResId: Int get() = R.layout.fragment_home_container

    private val binding by bindFragment(this) {
        FragmentHomeContainerBinding.bind(it.requireView())
    }

    // Resolved from the fragment's own view model store, creation extras and scope
    override val viewModel: HomeContainerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            HomeContainerViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override fun onCustomised(product: CustomisedProduct) {
        // The qualifier selects the HomeNavigation implementation rather than any from
        // MainGuestFragment.
        super<HomeNavigation>.onCustomised(product)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new launcher is registered on each view creation, and only a granted result acts, by
        // opening stores.
        permissionLauncher = registerForActivityResult(PermissionContracts.permissionRequest()) { isGranted ->
            if (isGranted) openStores()
        }
        // Unlike openHome and openStores, this first child passes false as the third argument
        // instead of the default.
        navigateTo(HomeFragment(), R.id.fragment_container, false)
    }

    override fun isReady(): Boolean {
        // Ready when super reports ready or the child stack has entries. A child entry is popped
        // only when super did not handle it, so one back press takes one step.
        if (super.isReady()) return true
        val hasFragments = childFragmentManager.backStackEntryCount > 0
        if (hasFragments) {
            childFragmentManager.popBackStack()
        }
        // With super not ready and no child entries, nothing is popped and false is returned.
        return hasFragments
    }

    override fun onShow() {
        permissionLauncher?.launch(true)
    }

    override fun onHide() {
        // When neither the parent fragment nor the activity implements HomeNavigation, this and
        // the other forwarding calls do nothing.
        findHomeHost()?.onHide()
    }

    override fun onPrimaryAction() {
        findHomeHost()?.onPrimaryAction()
    }

    override fun onSecondaryAction() {
        findHomeHost()?.onSecondaryAction()
    }

    override fun onRichContentButtonClick(button: RichContentButton) {
        findHomeHost()?.onRichContentButtonClick(button)
    }

    override fun onItemSelected(id: Long) {
        findHomeHost()?.onItemSelected(id)
    }

    override fun openLink(link: String) {
        findHomeHost()?.openLink(link)
    }

    override fun onReset() {
        findHomeHost()?.onReset()
    }

    override fun openHome() {
        navigateTo(FragmentRouter.createHomeFragment(), R.id.fragment_container)
    }

    override fun openStores() {
        navigateTo(FragmentRouter.storesFragment(), R.id.fragment_container)
    }

    override fun onDismiss() {
        permissionLauncher?.launch(false)
    }

    // The screen that holds this one, when it takes home actions.
    private fun findHomeHost(): HomeNavigation? = (parentFragment as? HomeNavigation) ?: (activity as? HomeNavigation)

}
