/*
 * Abstract GuestFragment for BaseView types that adds no members of its own.
 */
package com.jaldara.emea.ui.fragments

import notifications.BaseView

abstract class FooterHostGuest<T : BaseView> : GuestFragment<T>()
