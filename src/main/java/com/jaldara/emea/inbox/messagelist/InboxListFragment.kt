package com.jaldara.emea.inbox.messagelist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.at.R
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.data.vo.inbox.toInboxMessageModel
import com.jaldara.emea.inbox.InboxGuestFragment
import com.urbanairship.messagecenter.MessageCenter
import o.AppMeasurement
import o.bindFragment
import o.showIf

/**
 * The inbox: the message center's messages, newest first. A tapped message is handed to the
 * activity, which opens it.
 */
class InboxListFragment : InboxGuestFragment(), AppMeasurement.EventInterceptor.Stub {

    // Shared with the hosting activity, so the list and the message screens show one screen state.
    override val viewModel: AppMeasurement.ConditionalUserProperty by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewModelProvider(this, null, FragmentActivityProvider(this), null, null).invoke()
    }

    override val layoutResId: Int = R.layout.inbox_list

    private val binding by bindFragment(this, FragmentViewBinder())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
    }

    // Read again on every resume, so a message read meanwhile shows as read.
    override fun onResume() {
        super.onResume()
        val messages = MessageCenter.shared().inbox().messages().map { it.toInboxMessageModel() }
        binding.recyclerView.adapter = AppMeasurement.EventInterceptor(requireContext(), messages, this)
        binding.recyclerView.showIf { messages.isNotEmpty() }
        binding.emptyText.showIf { messages.isEmpty() }
    }

    override fun onSelect(message: InboxMessageSelectionModel, position: Int) {
        fragmentHost?.onMessageSelected(message)
    }

    companion object {
        fun newInstance(): InboxListFragment = InboxListFragment()
    }
}
