/*
 * Hosts the payment methods flow: it reads the starting screen from its launching intent, shows
 * the matching fragment, then swaps fragments as the guest fragments call back through
 * PaymentMethodsHost. Each guest gets this activity as its host when it attaches. Footer views
 * that guests supply go into one shared container. Which add-card form is shown depends on a
 * config object that is resolved lazily through Koin.
 */
package com.jaldara.emea.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.payments.addcard.AddCreditCardFragment
import com.jaldara.emea.payments.addcard.EditCreditCardFragment
import com.jaldara.emea.payments.addcardweb.AddCreditCardWebFragment
import com.jaldara.emea.payments.billingaddress.BillingAddressFragment
import com.jaldara.emea.payments.overview.PaymentMethodsOverviewFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import kotlin.LazyThreadSafetyMode
import o.AppConfig2
import o.BundleValues
import common.PaymentMethodsHost
import common.PaymentMethodsScreen
import o.ResourceIds3
import org.koin.android.ext.android.getKoin
import java.io.Serializable

class PaymentMethodsActivity : CollapsibleToolbarNavigationActivity(), PaymentMethodsHost {


    /**
     * Public API
     */

    companion object {

        /**
         * The screen travels as a Serializable extra under "key_screen", the key onCreate reads
         * back, so starting this activity another way without that extra makes onCreate throw.
         */
        fun createIntent(context: Context, screen: PaymentMethodsScreen): Intent {

            return Intent(context, PaymentMethodsActivity::class.java)
                    .putExtra("key_screen", (screen as Serializable))

        }

    }

    /**
     * Public API *END*
     */

    /**
     * fields
     */

    private val paymentViewModel: AppConfig2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved once, on first access, which happens only when the add-payment-method screen is
        // shown.
        getKoin().get<AppConfig2>(AppConfig2::class, null, null)
    }

    /**
     * fields *END*
     */

    /**
     * Lifecycle callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragments itself, and showing the screen again would add a duplicate.
        if (savedInstanceState == null) {

            val screen: PaymentMethodsScreen = BundleValues.getValue(intent.extras, "key_screen")!!

            showScreen(screen, false)

        }

    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onAttachFragment(fragment: Fragment) {

        super.onAttachFragment(fragment)

        if (fragment is AbstractPaymentMethodsGuest) {

            // Setting the host here is what makes paymentMethodsHost() return this activity inside
            // every guest.
            fragment.fragmentHost = this

        }

    }

    /**
     * Lifecycle callbacks *END*
     */

    /**
     * Host callbacks
     */

    override fun onAddPaymentMethodClicked() {

        showScreen(PaymentMethodsScreen.ADD_PAYMENT_METHOD, true)

    }

    override fun onEditPaymentMethod(paymentMethod: PaymentMethodModel) {

        showFragment(EditCreditCardFragment.newInstance(paymentMethod), true)

    }

    override fun showBillingAddress(requiredAction: RequiredActionDTO?) {

        // taken before the fragment manager call below; decides whether the billing screen goes on the back stack
        val backStackCount = supportFragmentManager.backStackEntryCount

        // With one entry, such as the add-card form opened from the overview, that entry is popped
        // and the billing screen goes on the back stack, so Back returns to the overview; with
        // zero entries, the pop does nothing and the billing screen is shown without a back entry.
        supportFragmentManager.popBackStack()

        showFragment(
                BillingAddressFragment.newInstance(BillingAddressFragment.Mode.AddPaymentMethod, requiredAction),
                backStackCount > 0)

    }

    override fun finishFlow() {

        finish()

    }

    override fun setFooter(view: View) {

        // The !! throws if the current layout has no footerContainer.
        findViewById<ViewGroup>(ResourceIds3.Id.footerContainer)!!
                .addView(view)

    }

    override fun removeFooter(view: View?) {

        // A null view is ignored, so a guest that never set a footer can still call this.
        if (view != null) {

            findViewById<ViewGroup>(ResourceIds3.Id.footerContainer)!!
                    .removeView(view)

        }

    }

    /**
     * Host callbacks *END*
     */

    /**
     * Internal
     */

    private fun showScreen(screen: PaymentMethodsScreen, addToBackStack: Boolean) {

        // Any screen not listed below reaches the else branch and throws IllegalStateException.
        when (screen) {

            PaymentMethodsScreen.OVERVIEW -> showFragment(PaymentMethodsOverviewFragment.newInstance(), addToBackStack)

            // the config flag selects the web-based card form over the native one
            PaymentMethodsScreen.ADD_PAYMENT_METHOD -> if (paymentViewModel.isAddCardWebEnabled) {showFragment(AddCreditCardWebFragment.newInstance(), addToBackStack)} else {showFragment(AddCreditCardFragment.newInstance(), addToBackStack)}

            PaymentMethodsScreen.BILLING_ADDRESS -> showFragment(BillingAddressFragment.newInstance(), addToBackStack)

            else -> throw IllegalStateException("Unknown screen: $screen")

        }

    }

    /**
     * Internal *END*
     */

}
