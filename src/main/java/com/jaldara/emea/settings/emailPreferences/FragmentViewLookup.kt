package com.jaldara.emea.settings.emailPreferences

import androidx.fragment.app.Fragment

import notifications.EmailPreferencesBinding
import notifications.findActionView

class FragmentViewLookup : (Fragment) -> EmailPreferencesBinding {
    /**
     * requireView throws without a view; the cast throws on another binding type.
     */
    override fun invoke(fragment: Fragment): EmailPreferencesBinding =
        fragment.requireView().findActionView() as EmailPreferencesBinding
}
