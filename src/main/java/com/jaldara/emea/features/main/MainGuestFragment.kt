/*
 * Base class for main-screen fragments whose host type is MainHost.
 */
package com.jaldara.emea.features.main

import com.jaldara.emea.ui.fragments.FooterHostGuest

import shared.MainHost

abstract class MainGuestFragment : FooterHostGuest<MainHost>()
