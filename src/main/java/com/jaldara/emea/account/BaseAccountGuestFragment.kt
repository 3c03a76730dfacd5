/*
 * Fragments that extend this get AccountActivity set as their ScreenView host on attach.
 */
package com.jaldara.emea.account

import com.jaldara.emea.ui.fragments.GuestFragment

import o.ScreenView

abstract class BaseAccountGuestFragment: GuestFragment<ScreenView>()
