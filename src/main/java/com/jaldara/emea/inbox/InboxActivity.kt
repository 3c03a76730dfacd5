/*
 * Hosts the inbox, showing either the message list or one message depending on a stored selection.
 * The selection is read from saved state or launch extras in onCreate, changed in
 * onMessageSelected and written back in onSaveInstanceState, all under one key. Guest fragments
 * get this activity as their listener when attached.
 */
package com.jaldara.emea.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.message.InboxMessageFragment
import com.jaldara.emea.inbox.messagelist.InboxListFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.BundleValues
import notifications.InboxListener
import o.SystemBarHelper

class InboxActivity : CollapsibleToolbarNavigationActivity(), InboxListener {

  private var selectedMessage: InboxMessageSelectionModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    selectedMessage = BundleValues.findValue(savedInstanceState, intent.extras, KEY_SELECTED_MESSAGE)

    val message = selectedMessage
    // A null selection or an empty message id falls back to the list.
    if (message != null && message.messageId.isNotEmpty()) {
      showFragment(InboxMessageFragment.newInstance(message), false)
    } else {
      showFragment(InboxListFragment.newInstance(), false)
    }

    binding.layout.toolbar.setNavigationOnClickListener { onBackPressed() }
    SystemBarHelper.setLightBars(this)
    SystemBarHelper.resetSystemBars(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putParcelable(KEY_SELECTED_MESSAGE, selectedMessage)
    super.onSaveInstanceState(outState)
  }

  @Deprecated("Deprecated in Java")
  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    (fragment as? InboxGuestFragment)?.fragmentHost = this
  }

  override fun onMessageSelected(messageSelectionModel: InboxMessageSelectionModel?) {
    // Kept so a recreated activity reopens this message instead of the list.
    this.selectedMessage = messageSelectionModel
    showFragment(InboxMessageFragment.newInstance(messageSelectionModel), true)
  }

  companion object {
    private const val KEY_SELECTED_MESSAGE = "key_selectedMessage"

    /**
     * Stores the message under the key onCreate reads, so a null message opens the list.
     */
    fun createIntent(context: Context?, message: InboxMessageSelectionModel?): Intent {
      return Intent(context, InboxActivity::class.java)
          .putExtra(KEY_SELECTED_MESSAGE, message)
    }
  }
}
