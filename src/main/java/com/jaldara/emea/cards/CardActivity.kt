/*
 * Hosts the add and edit card flows: on first creation it reads the requested screen from the
 * launching intent's extras and shows either the register or the edit fragment. Guest fragments
 * are given this activity as their host when attached, and through it they can add footer views or
 * end the flow, which finishes the activity. Results from launched activities are passed to the
 * session view model only when they succeed.
 */
package com.jaldara.emea.cards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards.edit.EditCardFragment
import com.jaldara.emea.cards.register.RegisterCardFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.BundleValues
import common.CardFragment
import common.CardScreen
import common.R
import o.SessionViewModel
import o.SystemBarHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel as createViewModel

/**
 * The [androidx.appcompat.app.AppCompatActivity] for the add / edit card functionality
 */
class CardActivity : CollapsibleToolbarNavigationActivity(), CardFragment {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the fragment manager restores the shown
        // fragment, so skipping this avoids adding a second one.
        if (savedInstanceState == null) {
            val extras = intent.extras
            when (BundleValues.getRequired<CardScreen>(extras, "key_screen")) {
                // TRANSFER and REGISTER both open the register screen; only EDIT reads a card,
                // plus a multiple-cards flag that is false when absent.
                CardScreen.TRANSFER,
                CardScreen.REGISTER -> showRegisterCard()
                CardScreen.EDIT -> showEditCard(
                    BundleValues.getRequired(extras, "key_cardVO"),
                    BundleValues.getOrDefault(extras, "key_hasmultiplecards", false)
                )
            }
        }
        SystemBarHelper.setFullscreenFlags(this)
        SystemBarHelper.resetSystemBars(this)
    }

    /**
     * Returns the same lazily created instance as viewModel.
     */
    override val navigationViewModel: SessionViewModel
        get() = viewModel

    /**
     * Lazily fetch the viewmodel associated with the activity
     */
    private val lazyViewModel: Lazy<SessionViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // resolved from this activity's view model store and component scope
        createViewModel(
            SessionViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    /**
     * The first read creates the view model; NONE mode does no locking, so reads should stay on
     * one thread.
     */
    val viewModel: SessionViewModel
        get() = lazyViewModel.value

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleResult(resultCode, data)
    }

    /**
     * Creates an [EditCardFragment]
     */
    private fun showEditCard(card: Card, hasMultipleCards: Boolean) {
        showFragment(EditCardFragment.newInstance(card, hasMultipleCards), false)
    }

    /**
     * Creates an [RegisterCardFragment]
     */
    private fun showRegisterCard() {
        showFragment(RegisterCardFragment.newInstance(), false)
    }

    /**
     * Hands this activity to an attached [AbstractCardGuestFragment]
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: androidx.fragment.app.Fragment) {
        super.onAttachFragment(fragment)
        // Only guest fragments get a host reference; any other fragment is attached unchanged.
        if (fragment is AbstractCardGuestFragment) {
            fragment.fragmentHost = this
        }
    }

    override fun onFlowClosed() {
        finish()
    }

    /**
     * Finishing and closing the flow both end the activity in the same way.
     */
    override fun onFlowFinished() {
        finish()
    }

    override fun setFooter(view: View) {
        // Repeated calls stack footer views; the !! throws if the layout has no footerContainer.
        findViewById<ViewGroup>(R.id.footerContainer)!!.addView(view)
    }

    override fun removeFooter(view: View?) {
        // A null view is ignored.
        if (view != null) {
            findViewById<ViewGroup>(R.id.footerContainer)!!.removeView(view)
        }
    }

    companion object

    /**
     * Handle the result of the [onActivityResult]
     */
    private fun handleResult(resultCode: Int, data: Intent?) {
        // Only RESULT_OK reaches the view model; cancelled or other results are dropped.
        when (resultCode) {
            Activity.RESULT_OK -> {
                viewModel.handleResultData(data)
            }
        }
    }
}
