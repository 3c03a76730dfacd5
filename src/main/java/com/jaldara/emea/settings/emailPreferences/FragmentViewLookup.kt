package com.jaldara.emea.settings.emailPreferences

import androidx.fragment.app.Fragment

import com.jaldara.emea.databinding.FragmentEmailPreferencesBinding as EmailPreferencesBinding

class FragmentViewLookup : (Fragment) -> EmailPreferencesBinding {
    /**
     * requireView throws without a view; bind throws when the view lacks the layout's views.
     */
    override fun invoke(fragment: Fragment): EmailPreferencesBinding =
        EmailPreferencesBinding.bind(fragment.requireView())
}
