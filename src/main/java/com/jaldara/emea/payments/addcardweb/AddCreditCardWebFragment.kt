/*
 * Adds a credit card through a hosted web checkout shown in a WebView. On view creation the
 * fragment prepares the WebView, observes view model events and asks the view model to add a
 * payment method carrying the billing address. The companion's handleEvent reacts to those events:
 * an added card goes to the payment methods host, and a hosted-checkout action loads its URL. The
 * WebViewClient watches each page start for the result redirect, then either shows the hold-on
 * screen and rewinds history or completes the transaction. WebView resume, pause and destroy
 * follow the fragment's own lifecycle.
 */
package com.jaldara.emea.payments.addcardweb

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.databinding.FragmentWebviewBinding
import com.jaldara.emea.payments.AbstractPaymentMethodsGuest
import com.jaldara.emea.ui.activities.BaseActivity
import common.AddCardWebState
import common.AddCreditCardWebViewModel
import common.BillingAddressProvider
import common.DiQualifiers
import common.AppLog
import common.PaymentMethodsViewModel
import common.R
import common.RequiredActionType
import common.R as SharedR
import common.TJWrapper
import o.TransitionTypes as TransitionLogger
import o.TransitionType
import common.UiEvent
import o.hide
import o.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCreditCardWebFragment : AbstractPaymentMethodsGuest() {

    companion object {

        fun newInstance() = AddCreditCardWebFragment()

        /**
         * The cast expects event.event to be an AddCardWebState or null, and both null and Initial
         * do nothing.
         */
        fun handleEvent(page: AddCreditCardWebFragment, event: UiEvent) {
            when (val typedEvent = event.event as AddCardWebState?) {
                null, AddCardWebState.Initial -> Unit

                is AddCardWebState.CreditCardAdded -> {
                    // With no payment methods host attached, the added card is dropped.
                    val host = page.paymentMethodsHost() ?: return
                    host.onPaymentMethodAdded(typedEvent.paymentMethod)
                }

                is AddCardWebState.ActionRequired -> {
                    // Each missing piece ends handling quietly, but the transition is logged
                    // before the URL is checked, so a hosted payment with a null url is logged yet
                    // nothing loads.
                    val requiredAction = typedEvent.requiredAction ?: return
                    if (requiredAction.requiredAction != RequiredActionType.HOSTED_CHECKOUT.action) return
                    val hostedCheckout = requiredAction.hostedPayment ?: return
                    page.showEmpty.logTransition(TransitionType.PAYMENT_CHECKOUT, RequiredActionType.HOSTED_CHECKOUT.action)
                    val url = hostedCheckout.url ?: return

                    // The progress bar stays visible until onPageFinished hides it.
                    page.binding.progressbar.show()
                    page.binding.webview.loadUrl(url)
                }
            }
        }
    }

    override val layoutResId = R.layout.fragment_webview

    private val binding: FragmentWebviewBinding by viewBinding(FragmentWebviewBinding::bind)

    override val viewModel: AddCreditCardWebViewModel by viewModel()
    private val billingAddressProvider: BillingAddressProvider by inject()
    private val showEmpty: TransitionLogger by inject(qualifier = DiQualifiers.checkoutLogger())
    private val errorText: String by inject(qualifier = DiQualifiers.paymentResultUrl())

    override fun paymentMethodsViewModel(): PaymentMethodsViewModel = viewModel

    val isLoaded: Boolean = false

    override val pageTitle: String?
        get() = this.getString(SharedR.string.add_card_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()

        // Tied to viewLifecycleOwner so observation stops with the view, and registered before
        // addPaymentMethod starts the flow.
        viewModel.events.observe(this.viewLifecycleOwner) { event -> handleEvent(this, event) }
        viewModel.addPaymentMethod(
            PaymentMethodDTO(billingAddress = billingAddressProvider.getBillingAddress()),
        )
    }

    private fun setupWebView() {
        // Hidden until a checkout URL is loaded.
        binding.progressbar.hide()

        binding.webview.apply {
            // JavaScript and DOM storage let the hosted checkout page run its scripts and keep
            // state.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            isVerticalScrollBarEnabled = true

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // The redirect back from the hosted page carries the result in its query parameters
                    if (url.contains(this@AddCreditCardWebFragment.errorText)) {
                        // For example, success=false&transaction_id=42 fails, success=true with no
                        // transaction_id fails, and a missing success with transaction_id=42
                        // completes.
                        val result = Uri.parse(url).getQueryParameter("success")
                        val ptid = Uri.parse(url).getQueryParameter("transaction_id")
                        if (result == "false" || ptid.isNullOrEmpty()) {
                            AppLog.log("TJ responded with errors")
                            (activity as? BaseActivity)?.showHoldOn(
                                TJWrapper(),
                                500,
                                R.id.NINE,
                            )
                            if (view.canGoBack()) {
                                // Steps back by the current index to the first history entry, so
                                // from index 3 it moves -3 to index 0.
                                view.goBackOrForward(-view.copyBackForwardList().currentIndex)
                            }
                        } else {
                            // Loading stops and the WebView is hidden so the redirect page is
                            // never shown; ptid is non-empty here because the failure branch
                            // caught null and empty.
                            this@apply.stopLoading()
                            binding.progressbar.hide()
                            this@apply.hide()

                            viewModel.completeTransaction(ptid)
                        }
                    }
                }

                // Hides the progress bar after every page, redirects included.
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressbar.hide()
                }

                // Any SSL error brings up the same hold-on screen as a failed result.
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    (this@AddCreditCardWebFragment.activity as? BaseActivity)?.showHoldOn(
                        TJWrapper(),
                        500,
                        R.id.NINE,
                    )
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView's own processing along with the fragment.
        binding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing while the fragment is not in the foreground.
        binding.webview.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView with the view; binding must not be touched after this.
        binding.webview.destroy()
    }

}
