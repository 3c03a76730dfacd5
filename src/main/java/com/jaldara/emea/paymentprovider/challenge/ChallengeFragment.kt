/*
 * Shows a payment challenge page inside a WebView and returns its outcome to the host activity.
 * newInstance packs the required action, tenders and title into the fragment arguments, and
 * onViewCreated reads them back and loads the challenge HTML. A WebViewClient watches each page
 * start for the injected result URL. When it sees that URL, it logs a transition, takes the
 * transaction id from the query, and finishes the activity with the updated action and tenders.
 */
package com.jaldara.emea.paymentprovider.challenge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.jaldara.emea.R
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.databinding.FragmentWebviewBinding
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.fragments.BaseFragment
import o.BundleValues
import o.GeofenceRequestState as ChallengeViewModel
import o.ErrorInfoWrapper
import o.TransitionTypes as MyAnalytics
import common.DiQualifiers as Qualifiers
import o.ScopedViewModel
import o.TransitionType
import o.hide
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeFragment : BaseFragment() {
    override val viewModel: ChallengeViewModel by viewModel()

    private val layoutId = R.layout.fragment_webview

    private val binding: FragmentWebviewBinding by viewBinding { FragmentWebviewBinding.bind(it.requireView()) }

    /**
     * Each URL that starts loading is checked for containing this string as a substring; a match
     * ends the challenge.
     */
    private val stateIndex: String by inject(Qualifiers.paymentResultUrl())
    private val analytics: MyAnalytics by inject(Qualifiers.checkoutLogger())

    fun getScopedViewModel(): ScopedViewModel = viewModel
    /**
     * An empty title is used when the arguments lack one.
     */
    override val screenName: String get() = BundleValues.getValue<String>(arguments, KEY_TITLE) ?: ""

    override val layoutResId: Int get() = layoutId

    fun onBackPressed(): Boolean {
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.isVerticalScrollBarEnabled = true

            val requiredAction = BundleValues.getValue<RequiredActionDTO>(arguments, KEY_REQUIRED_ACTION)
            val tenders = BundleValues.getValue<TendersDTO>(arguments, KEY_TENDERS)

            webview.webViewClient = object : WebViewClient() {
                // This runs on every navigation, so the check must stay a cheap substring match.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Reaching the return URL ends the challenge; hand the result back to the activity
                    if (url?.contains(stateIndex) == true) {
                        analytics.logTransition(TransitionType.PAYMENT_CHALLENGE)

                        // Stopping and hiding the view keeps the return page from rendering before
                        // the activity closes.
                        webview.stopLoading()
                        webview.hide()
                        // For a URL whose query has transaction_id=42, the challenge's
                        // transactionId becomes "42". If the parameter is missing, the existing id
                        // is kept. A null action or null challenge passes through unchanged.
                        val transactionId = Uri.parse(url).getQueryParameter("transaction_id")
                        val fixedRequiredAction = requiredAction?.let {
                            it.copy(
                                challenge = it.challenge?.let {
                                    it.copy(
                                        transactionId = transactionId ?: it.transactionId
                                    )
                                }
                            )
                        }
                        finishWithResult(fixedRequiredAction, tenders)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The progress bar is hidden after any page finishes, not just the first one.
                    progressbar.hide()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    (activity as? BaseActivity)?.showErrorDialog(ErrorInfoWrapper(), 500, R.id.generic_error)
                }
            }

            // Without a challenge there is nothing to load, so the host finishes without setting a
            // result here.
            if (requiredAction?.challenge == null) {
                requireActivity().finish()
                return
            }
            // The assertion holds because the null check above returns first.
            val html = requiredAction?.challenge!!.html
            webview.loadData(html.orEmpty(), null, null)
        }
    }

    private fun finishWithResult(requiredAction: RequiredActionDTO?, tenders: TendersDTO?) {
        // If the fragment is detached, activity is null and nothing is returned.
        activity?.let { host ->
            Intent().apply {
                // The result extras reuse the argument keys, so the action and tenders come back
                // under the same names they arrived with.
                putExtras(bundleOf(KEY_REQUIRED_ACTION to requiredAction, KEY_TENDERS to tenders))
            }.also {
                host.setResult(Activity.RESULT_OK, it)
                host.finish()
            }
        }
    }

    companion object {
        fun newInstance(requiredAction: RequiredActionDTO?, tenders: TendersDTO?, title: String) : ChallengeFragment {
            val bundle = Bundle().apply {
                // The cast requires each non-null DTO to implement Parcelable, otherwise it
                // throws.
                putParcelable(KEY_REQUIRED_ACTION, requiredAction as Parcelable?)
                putParcelable(KEY_TENDERS, tenders as Parcelable?)
                putString(KEY_TITLE, title)
            }
            return ChallengeFragment().apply {
                this.arguments = bundle
            }
        }

        private const val KEY_REQUIRED_ACTION = "requiredAction"
        private const val KEY_TENDERS = "tenders"
        private const val KEY_TITLE = "title"
    }
}
