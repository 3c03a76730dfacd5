/*
 * Runs a keypad entry: onViewCreated wires the clear key and each TextView key under
 * passcode_keys, digits build up in a buffer shown as dots, and the fourth digit submits the entry
 * to the host's callbacks, with the method chosen by the passcode action. A rejected entry shows
 * the error text and posts PasscodeRunnable after a delay. The entry buffer is a fragment field
 * and outlives the view, while the view references are dropped in onDestroyView.
 */
package com.jaldara.emea.settings.passcode

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import o.PasscodeAction
import o.PasscodeCallbacks
import o.PasscodeClickListener
import o.PasscodeFragmentClickListener
import o.PasscodeRunnable
import o.R
import o.ScopedViewModel
import o.SessionViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Keypad screen for entering a passcode; what an entry does depends on [passcodeAction].
 */
open class PasscodeFragment : BasePasscodeFragment() {

    companion object {
        private const val KEY_PASSCODE_ACTION = "key_passcodeAction"
        private const val KEY_UNLOCK_REQUESTED = "key_unlockRequested"
        /**
         * Entry length that triggers submission; appendDigit ignores digits beyond it.
         */
        private const val PASSCODE_LENGTH = 4
        private const val RESET_DELAY_MS = 500L

        /**
         * The action is kept in the arguments so that passcodeAction can read it back after the
         * fragment is recreated.
         */
        fun newInstance(passcodeAction: PasscodeAction, unlockRequested: Boolean): PasscodeFragment {
            val fragment = PasscodeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_PASSCODE_ACTION, passcodeAction)
                putBoolean(KEY_UNLOCK_REQUESTED, unlockRequested)
            }
            return fragment
        }

        /** A keypad digit was clicked: its text is appended to the entry. */
        @JvmStatic
        fun onPasscodeClick(fragment: PasscodeFragment, view: View) {
            // Only TextView keys get this listener in onViewCreated, so the cast holds for wired
            // keys; the key's text is taken as the digit.
            fragment.appendDigit((view as TextView).text.toString())
        }

        @JvmStatic
        fun onClearClicked(fragment: PasscodeFragment, view: View) {
            fragment.entered.setLength(0)
            fragment.showEntry()
        }

        @JvmStatic
        fun resetPasscodeScreen(fragment: PasscodeFragment) {
            // Clears the entry and redraws the dots; the error text stays until the next entry
            // starts.
            fragment.entered.setLength(0)
            fragment.showEntry()
        }
    }

    override val viewModel: ScopedViewModel by activityViewModel<SessionViewModel>()

    override val layoutResId: Int = R.layout.fragment_passcode

    open val passcodeAction: PasscodeAction
        get() = requireArguments().getSerializable(KEY_PASSCODE_ACTION) as PasscodeAction

    open val callbacks: PasscodeCallbacks?
        get() = fragmentHost

    /**
     * A fragment field, not a view, so it survives view recreation; showEntry redraws it on the
     * new view.
     */
    private val entered = StringBuilder()

    private var entryView: TextView? = null

    /** Says that the last entry was rejected, until the next entry starts. */
    private var errorView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entryView = view.findViewById(R.id.passcode_entry)
        errorView = view.findViewById(R.id.passcode_error)
        // Every child except passcode_clear that is a TextView becomes a digit key; other children
        // get no listener.
        val keys = view.findViewById<ViewGroup>(R.id.passcode_keys)!!
        for (i in 0 until keys.childCount) {
            val key = keys.getChildAt(i)
            if (key.id == R.id.passcode_clear) {
                key.setOnClickListener(PasscodeClickListener(this))
            } else if (key is TextView) {
                key.setOnClickListener(PasscodeFragmentClickListener(this))
            }
        }
        showEntry()
    }

    override fun onDestroyView() {
        entryView = null
        errorView = null
        super.onDestroyView()
    }

    private fun showEntry() {
        // One dot per digit entered, e.g. three digits show three dots; the digits themselves are
        // never displayed.
        entryView?.text = "\u25CF".repeat(entered.length)
    }

    private fun appendDigit(digit: String) {
        // Ignores presses after the fourth digit, e.g. while a rejected entry waits to be cleared.
        if (entered.length >= PASSCODE_LENGTH) return
        // The error from the previous attempt disappears only once a new entry starts.
        if (entered.isEmpty()) errorView?.text = ""
        entered.append(digit)
        showEntry()
        if (entered.length == PASSCODE_LENGTH) {
            submit(entered.toString())
        }
    }

    /** A rejected entry is shown briefly and said to be wrong, then the screen is cleared for another try. */
    private fun submit(passcode: String) {
        // With no host the entry is dropped and stays full, so later digits are ignored until it
        // is cleared.
        val host = callbacks ?: return
        val accepted = when (passcodeAction) {
            PasscodeAction.UNLOCK_APP, PasscodeAction.CHANGE_PASSCODE_UNLOCK_APP -> host.onPasscodeEntered(passcode)
            // Setting a new passcode is always accepted at this step.
            PasscodeAction.CHANGE_PASSCODE -> { host.setPasscode(passcode); true }
            PasscodeAction.CONFIRM_PASSCODE_CHANGE -> host.validatePasscode(passcode)
            PasscodeAction.REMOVE_PASSCODE -> host.onRemovePasscode(passcode)
        }
        if (!accepted) {
            errorView?.setText(R.string.passcode_wrong)
            // If the view is already gone, view is null and nothing is posted.
            view?.postDelayed(PasscodeRunnable(this), RESET_DELAY_MS)
        }
    }
}
