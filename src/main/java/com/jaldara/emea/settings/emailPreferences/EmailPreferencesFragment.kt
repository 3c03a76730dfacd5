/*
 * Shows a screen of email, SMS and push checkboxes and a preferred-language dropdown, and sends
 * the user's choices to EmailPreferencesViewModel. The view model's preferenceStates fill the
 * checkboxes and preselect a language, and its preferenceEvents either open an unsubscribe alert
 * or finish the host activity. appConfig.isAllowed decides which condition each view gets and
 * which checkbox feeds each saved field; savePreferences and hasChanges read the checkboxes the
 * same way. The footer button is added to the host when the view is created and removed when it is
 * destroyed. Three long texts collapse to three lines, and the companion functions expand them on
 * tap.
 */
package com.jaldara.emea.settings.emailPreferences

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.jaldara.emea.data.vo.account.EmailLanguage
import com.jaldara.emea.databinding.FragmentEmailPreferencesBinding
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.fragments.FooterHostGuest
import o.AppConfig2
import o.EmailPreferencesClickListener
import o.EmailPreferencesFourthClickListener
import o.EmailPreferencesSecondClickListener
import o.EmailPreferencesThirdClickListener
import o.ButtonPanelView
import androidx.lifecycle.Observer as ChangeListener
import common.EmailPreferenceEvent
import common.EmailPreferenceState
import common.EmailPreferencesViewModel
import o.BaseView as FooterView
import common.R
import shared.ScreenTracker
import o.hide
import by.kirich1409.viewbindingdelegate.viewBinding as lazyBind
import o.showIf as setEnabledIf
import o.show
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailPreferencesFragment :
    FooterHostGuest<FooterView>() {

    /**
     * The binding comes from the fragment's view, so it is usable only between onViewCreated and
     * onDestroyView; the companion click handlers reach the views through it.
     */
    val binding: FragmentEmailPreferencesBinding by lazyBind(FragmentEmailPreferencesBinding::bind)
    /**
     * Kept so onDestroyView can hand the same panel back to the host for removal.
     */
    private var footer: View? = null
    override val viewModel: EmailPreferencesViewModel by viewModel()
    private val appConfig: AppConfig2 by inject()
    /**
     * Unknown keys are skipped, so extra fields in the language entries of the string resource do
     * not make decoding fail; malformed JSON still throws.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setupFooter()
        with(binding) {
            // The views split by appConfig.isAllowed: title, SMS checkbox and closeView get the
            // negated flag, while email, push and the expandable texts' views get the flag itself.
            titleView.setEnabledIf { !appConfig.isAllowed }
            smsCheckbox.setEnabledIf { !appConfig.isAllowed }
            // This condition, repeated for subtitleView and iconView, holds when isAllowed is true
            // or at least one of the three checkboxes is checked; with isAllowed false and nothing
            // checked it is false.
            descriptionText.setEnabledIf {
                appConfig.isAllowed ||
                    pushCheckbox.isChecked ||
                    emailCheckbox.isChecked ||
                    smsCheckbox.isChecked
            }
            closeView.setEnabledIf { !appConfig.isAllowed }
            subtitleView.setEnabledIf {
                appConfig.isAllowed ||
                    pushCheckbox.isChecked ||
                    emailCheckbox.isChecked ||
                    smsCheckbox.isChecked
            }
            emailCheckbox.setEnabledIf { appConfig.isAllowed }
            expandableText.setEnabledIf { appConfig.isAllowed }
            iconView.setEnabledIf {
                appConfig.isAllowed ||
                    pushCheckbox.isChecked ||
                    emailCheckbox.isChecked ||
                    smsCheckbox.isChecked
            }
            backView.setEnabledIf { appConfig.isAllowed }
            pushCheckbox.setEnabledIf { appConfig.isAllowed }
            homeView.setEnabledIf { appConfig.isAllowed }
            bottomView.setEnabledIf { appConfig.isAllowed }
            descriptionText.apply {
                // lineCount is only known after layout, so the check waits for the first global
                // layout pass.
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // A text of more than four lines is cut to three and gets its toggle;
                            // six lines become three with the toggle shown, while exactly four
                            // lines stay whole and the toggle is hidden.
                            if (lineCount > 4) {
                                closeView.show()
                                maxLines = 3
                            } else {
                                closeView.hide()
                            }
                            // Removing the listener makes the check run once; otherwise the
                            // relayout after setting maxLines would run it again, see lineCount 3
                            // and hide the toggle.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
            closeView.setOnClickListener(EmailPreferencesSecondClickListener(this@EmailPreferencesFragment))
            expandableText.apply {
                // Same collapse rule as descriptionText, with iconView as the toggle.
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (lineCount > 4) {
                                iconView.show()
                                maxLines = 3
                            } else {
                                iconView.hide()
                            }
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
            iconView.setOnClickListener(EmailPreferencesThirdClickListener(this@EmailPreferencesFragment))
            homeView.apply {
                // Same collapse rule, with bottomView as the toggle.
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (lineCount > 4) {
                                bottomView.show()
                                maxLines = 3
                            } else {
                                bottomView.hide()
                            }
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
            bottomView.setOnClickListener(EmailPreferencesFourthClickListener(this@EmailPreferencesFragment))
        }
    }

    override fun onDestroyView() {
        // The panel added in setupFooter is removed before super tears down the view; if
        // fragmentHost is null nothing is removed.
        fragmentHost?.removeFooter(footer)
        super.onDestroyView()
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observers use viewLifecycleOwner, so they stop with the view; each emitted state
        // rewrites the checkboxes and rebuilds the dropdown.
        viewModel.preferenceStates.observe(viewLifecycleOwner, ChangeListener {
            // emailCheckbox and smsCheckbox both take enabled, so whichever one isAllowed puts in
            // use shows the same value.
            binding.emailCheckbox.isChecked = it.enabled
            binding.smsCheckbox.isChecked = it.enabled
            binding.pushCheckbox.isChecked = it.pushEnabled
            // Languages
            val languages: List<EmailLanguage> = json.decodeFromString(
                ListSerializer(EmailLanguage.serializer()),
                resources.getString(R.string.supported_langs_email_preferences)
            )
            // Only show if language list is > 1
            if (languages.size > 1) {
                // Preselect the saved language
                val position = languages.indexOfFirst { lang ->
                    val isoCode = it.cursor?.take(2).orEmpty()
                    // The first two characters of the saved cursor are matched case-insensitively
                    // against the start of each value, so a cursor of "de-DE" picks the first
                    // entry starting with "de"; if none matches, indexOfFirst gives -1 and that is
                    // passed as selected.
                    lang.value.startsWith(isoCode, ignoreCase = true)
                }

                // Items keep resource order, so a dropdown index points to the same entry of the
                // list decoded in savePreferences.
                binding.dropdown.setItems(
                    items = languages.map { lang -> lang.title },
                    label = getString(R.string.label_preferred_language),
                    selected = position
                )
            } else {
                // Hide dropdown if supported languages list contains one or zero items
                binding.dropdown.hide()
            }
        })
        viewModel.preferenceEvents.observe(viewLifecycleOwner, ChangeListener {
            when (it) {
                is EmailPreferenceEvent.ShowDialog ->
                    with(
                        AlertDialog.newInstance(
                            AlertDialogModel(
                                iconRes = R.drawable.ic_disable,
                                titleRes = R.string.dialog_unsubscribe_title,
                                messageRes = R.string.dialog_unsubscribe_desc,
                                positiveButtonRes = R.string.dialog_yes_button
                            )
                        )
                    ) {
                        // The yes button only dismisses the dialog; nothing is sent to the view
                        // model.
                        setPrimaryClickListener {
                            dismiss()
                        }
                        // The dialog goes on childFragmentManager, so it is tied to this fragment.
                        show(this@EmailPreferencesFragment.childFragmentManager)
                    }
                is EmailPreferenceEvent.Close -> {
                    // activity is null when the fragment is detached, and then nothing happens.
                    activity?.finish()
                }
            }
        })
    }

    /**
     * Decodes the same list as the state observer so the dropdown's selected index maps to the
     * same entry.
     */
    private fun savePreferences() {
        // Languages
        val languages: List<EmailLanguage> = json.decodeFromString(
            ListSerializer(EmailLanguage.serializer()),
            resources.getString(R.string.supported_langs_email_preferences)
        )

        // The language field is the value at the selected index; getOrNull turns an index outside
        // the list, such as -1, into null.
        viewModel.save(
            EmailPreferenceState(
                if (appConfig.isAllowed) {
                    binding.emailCheckbox.isChecked
                } else {
                    binding.smsCheckbox.isChecked
                },
                if (appConfig.isAllowed) {
                    binding.pushCheckbox.isChecked
                } else {
                    binding.smsCheckbox.isChecked
                },
                languages.getOrNull(binding.dropdown.selectedIndex())?.value
            )
        )
    }

    /** True while the checkboxes differ from the preferences loaded from the account. */
    fun hasChanges(): Boolean {
        // Before the view model has emitted a state there is nothing to compare against, so no
        // changes are reported.
        val loaded = viewModel.preferenceStates.value ?: return false
        // These picks match savePreferences, so the comparison reflects what a save would send.
        val enabled = if (appConfig.isAllowed) binding.emailCheckbox.isChecked else binding.smsCheckbox.isChecked
        val pushEnabled = if (appConfig.isAllowed) binding.pushCheckbox.isChecked else binding.smsCheckbox.isChecked
        return enabled != loaded.enabled || pushEnabled != loaded.pushEnabled
    }

    private fun setupFooter() {
        // Built on every onViewCreated and stored in footer; if fragmentHost is null the panel is
        // built but never shown.
        footer = ButtonPanelView(requireContext()).apply {
            setPrimaryButton(R.string.dialog_unsubscribe_button, EmailPreferencesClickListener(this@EmailPreferencesFragment))
        }.also { fragmentHost?.setFooter(it) }
    }

    override val layoutResId = R.layout.fragment_email_preferences
    /**
     * Reads a string resource, so it needs the fragment attached to a context.
     */
    override val screenName: String
        get() = getString(R.string.screen_name_email_preference)

    companion object {
        @JvmStatic
        fun newInstance() = EmailPreferencesFragment()

        /** The footer's button (EmailPreferencesClickListener): saves the choices. */
        @JvmStatic
        fun onAcceptOptionalClick(fragment: EmailPreferencesFragment, view: View) = fragment.savePreferences()

        /** The description's expand toggle (EmailPreferencesSecondClickListener). */
        @JvmStatic
        fun onPreferenceClick(fragment: EmailPreferencesFragment, view: View) = with(fragment.binding) {
            // The toggle hides itself and lifting the limit shows every line; no handler collapses
            // the text again.
            closeView.hide()
            descriptionText.maxLines = Int.MAX_VALUE
        }

        /** The expandable text's toggle (EmailPreferencesThirdClickListener). */
        @JvmStatic
        fun onSecondaryClick(fragment: EmailPreferencesFragment, view: View) = with(fragment.binding) {
            // Same expansion for expandableText and its iconView toggle.
            iconView.hide()
            expandableText.maxLines = Int.MAX_VALUE
        }

        /** The home text's toggle (EmailPreferencesFourthClickListener). */
        @JvmStatic
        fun onToggle(fragment: EmailPreferencesFragment, view: View) = with(fragment.binding) {
            // Same expansion for homeView and its bottomView toggle.
            bottomView.hide()
            homeView.maxLines = Int.MAX_VALUE
        }
    }
}
