/*
 * Abstract base that fixes GuestFragment's type parameter to PasscodeCallbacks for passcode
 * screens.
 */
package com.jaldara.emea.settings.passcode

import com.jaldara.emea.ui.fragments.GuestFragment
import o.PasscodeCallbacks

abstract class BasePasscodeFragment : GuestFragment<PasscodeCallbacks>()
