/*
 * Abstract base that fixes FooterHostGuest's type parameter to the imported CardFragment binding.
 */
package com.jaldara.emea.cards

import com.jaldara.emea.ui.fragments.FooterHostGuest
import common.CardFragment as CardGuestBinding

abstract class AbstractCardGuestFragment : FooterHostGuest<CardGuestBinding>()
