/*
 * Shows a web page in an embedded WebView, with its settings passed as arguments by newInstance
 * and read back in onCreate. onCreateView picks one of two layouts by the nested-scroll flag and
 * keeps their WebView and progress bar, which onViewCreated configures and loads only when the URL
 * is non-empty. The client watches navigation: mail links and SSL errors send an address to
 * viewUri and finish the hosting activity. A page whose URL contains the given scheme has its
 * "result" query parameter returned to the caller as RESULT_OK data under the result key, and then
 * the activity finishes.
 */
package com.jaldara.emea.settings.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.jaldara.emea.ui.fragments.BaseFragment
import o.ScopedViewModel
import o.BundleValues
import o.FragmentWebviewBinding
import o.FragmentWebviewNoScrollBinding
import o.GeofenceRequestState
import o.hide
import o.viewUri
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WebviewFragment : BaseFragment() {
    /**
     * Substring that is checked against every started page URL; when it is null, no result is ever
     * detected.
     */
    private var scheme: String? = null
    /**
     * Extra name under which finishWithResult stores the result in the returned Intent.
     */
    private var resultKey: String? = null
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var disableNestedScroll: Boolean = false
    private var url: String = ""
    private var title: String = ""
    /**
     * The view model comes from the activity, so this fragment shares its state with the activity
     * and its other fragments.
     */
    override val viewModel: ScopedViewModel
        get() = stateViewModel

    protected val stateViewModel: GeofenceRequestState by activityViewModel()

    /**
     * The page title also serves as the screen name.
     */
    override val screenName: String
        get() = title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        url = BundleValues.getRequired(arguments, KEY_URL)
        title = BundleValues.getRequired(arguments, KEY_TITLE)
        scheme = BundleValues.getValue(arguments, KEY_SCHEME)
        resultKey = BundleValues.getValue(arguments, KEY_RESULTKEY)
        disableNestedScroll = BundleValues.getOrDefault(arguments, KEY_DISABLE_NESTED_SCROLL, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When true, the no-scroll layout is used; both branches fill the same two fields.
        return if (disableNestedScroll) {
            FragmentWebviewNoScrollBinding.inflate(inflater, container, false).apply {
                progressBar = this.progressbar
                webView = webview
            }.root
        } else {
            FragmentWebviewBinding.inflate(inflater, container, false).apply {
                progressBar = progressbar
                webView = webview
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty URL skips all setup, so the WebView is left blank and no client is attached.
        if (url.isNotEmpty()) {
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.domStorageEnabled = true
            webView?.isVerticalScrollBarEnabled = true
            webView?.webViewClient = object : WebViewClient() {

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Because contains is used, "mailto:" anywhere in the URL matches; returning
                    // true keeps the WebView from loading it.
                    return if (url.contains("mailto:")) {
                        // Email scheme: abort webview flow and open externally.
                        openExternalUri(url)
                        true
                    } else false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    scheme?.let {

                        // Redirect to the result scheme: hand its "result" parameter back to the caller.
                        if (url.contains(it)) {
                            webView?.stopLoading()
                            webView?.hide()

                            val uri = Uri.parse(url)
                            val result = uri.getQueryParameter("result")
                            finishWithResult(result)
                        }
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    progressBar?.hide()
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // Ssl error: abort webview flow and open externally.
                    openExternalUri(this@WebviewFragment.url)
                }
            }
            webView?.loadUrl(url)
        }
    }

    /**
     * This does nothing once the fragment is detached from its activity; it yields Unit either
     * way.
     */
    private fun finishWithResult(result: String?) = activity?.run {
        val outData = Intent().putExtra(resultKey, result)
        setResult(Activity.RESULT_OK, outData)

        finish()
    } ?: Unit


    /**
     * viewUri runs before finish, so the external view is requested while the activity still
     * exists.
     */
    private fun openExternalUri(uri: String) = activity?.run {
        val parseUri = Uri.parse(uri)
        this@WebviewFragment.viewUri(parseUri)
        finish()
    } ?: Unit

    override fun onDestroyView() {
        // The WebView is destroyed before super so that it is torn down while the view hierarchy
        // is still in place.
        webView?.destroy()
        super.onDestroyView()
    }

    /**
     * Always false, so this fragment never consumes back presses.
     */
    fun onBackPressed(): Boolean = false

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SCHEME = "key_scheme"
        private const val KEY_DISABLE_NESTED_SCROLL = "key_disableNestedScroll"
        private const val KEY_RESULTKEY = "key_resultKey"

        /**
         * onCreate reads these arguments back; scheme and resultKey may be null.
         */
        fun newInstance(url: String, title: String, scheme: String?, resultKey: String?, disableNestedScroll: Boolean) = WebviewFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_SCHEME, scheme)
                putString(KEY_RESULTKEY, resultKey)
                putString(KEY_TITLE, title)
                putBoolean(KEY_DISABLE_NESTED_SCROLL, disableNestedScroll)
            }
        }
    }
}
