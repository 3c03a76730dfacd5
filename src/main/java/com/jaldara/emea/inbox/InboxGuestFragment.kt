/*
 * Base type for inbox fragments whose host is an InboxListener.
 */
package com.jaldara.emea.inbox

import com.jaldara.emea.ui.fragments.GuestFragment
import notifications.InboxListener

abstract class InboxGuestFragment : GuestFragment<InboxListener>()
