/*
 * Shows one inbox message in a WebView. onCreate looks up the selection model under KEY_MESSAGE in
 * the saved state and the arguments. onViewCreated asks the message center's picker factory for
 * content for that message id, then either loads it or pops this fragment off the back stack. The
 * nested client reports the load and hides the progress bar when a page finishes. The WebView is
 * paused and resumed with the fragment, and its client is swapped out when the view is torn down.
 */
package com.jaldara.emea.inbox.message

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.databinding.FragmentInboxMessageBinding
import com.jaldara.emea.inbox.InboxGuestFragment
import o.AirshipInboxMessage
import o.AirshipMessageCenter
import o.BundleValues
import o.FirebaseException
import o.R
import o.ScopedViewModel
import o.GeofenceRequestState as VisibleRegion
import o.bindFragment
import o.hide
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InboxMessageFragment : InboxGuestFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    override val viewModel: VisibleRegion by activityViewModel()

    val scopedViewModel: ScopedViewModel
        get() = viewModel

    override val layoutResId: Int = R.layout.fragment_inbox_message

    private val binding: FragmentInboxMessageBinding by bindFragment(this) {
        FragmentInboxMessageBinding.bind(it.requireView())
    }

    private var selectionModel: InboxMessageSelectionModel? = null

    /**
     * For example, startOffset 0 and endOffset 5 pass "1" and "5" to the title string; with no
     * selection model the title is empty.
     */
    override val screenName: String get() {
        return selectionModel?.let {
            getString(R.string.msg_inbox_title, (it.startOffset + 1).toString(), it.endOffset.toString())
        } ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If neither bundle holds the key, this stays null and createPicker receives a null
        // message id.
        selectionModel = BundleValues.findValue<InboxMessageSelectionModel>(
            savedInstanceState,
            arguments,
            KEY_MESSAGE
        ) as InboxMessageSelectionModel?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val picker = AirshipMessageCenter.getInstance().getPickerFactory()
            .createPicker(selectionModel?.messageId)

        if (picker != null) {
            setupWebView(picker)
        } else {
            // No content could be created for this message
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupWebView(picker: AirshipInboxMessage) {
        // The client is set before loading so that the page-finished callback of this load reaches
        // it.
        binding.webView.webViewClient = MessageWebViewClient(picker, this)
        binding.webView.loadPicker(picker)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroyView() {
        // Replacing the client drops the reference that reads binding in onPageFinished, so a late
        // callback cannot touch the destroyed view.
        binding.webView.webViewClient = android.webkit.WebViewClient()
        super.onDestroyView()
    }

    fun onBackPressed(): Boolean {
        return false
    }

    private class MessageWebViewClient constructor(
        private val picker: AirshipInboxMessage,
        private val fragment: InboxMessageFragment
    ) : FirebaseException() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs every time a page finishes, not only on the first load.
            picker.onLoaded()
            fragment.binding.progressBar.hide()
        }
    }

    companion object {

        private const val KEY_MESSAGE = "key_message"

        @JvmStatic
        fun newInstance(message: InboxMessageSelectionModel?): InboxMessageFragment {
            val args = Bundle()
            // A null message is stored as a null parcelable under the key.
            args.putParcelable(KEY_MESSAGE, message)
            val fragment = InboxMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
