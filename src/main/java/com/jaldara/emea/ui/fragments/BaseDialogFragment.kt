/*
 * Gives dialog screens a shared base: onCreate picks a full-screen theme when asked, onCreateView
 * inflates layoutResId, and onViewCreated sets the title, makes the toolbar close the dialog, then
 * starts observing. The view model's state drives a child progress dialog and hands errors to the
 * activity when it is an ErrorView.
 */
package com.jaldara.emea.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.jaldara.at.R
import com.jaldara.emea.ui.dialogs.ProgressDialog
import o.BaseDialogFragmentClickListener
import o.CurrentLocationRequest
import o.ErrorView
import o.ScopedViewModel

/**
 * A dialog screen: inflates [layoutResId], shows [titleResId] in [titleView], and shows its view
 * model's progress and errors as the fragments do.
 */
abstract class BaseDialogFragment : DialogFragment() {

    enum class PresentationStyle { DIALOG, FULL_SCREEN }

    protected abstract val toolbarView: View?

    protected abstract val titleView: TextView?

    protected open val presentationStyle: PresentationStyle
        get() = PresentationStyle.DIALOG

    protected abstract val layoutResId: Int

    protected open val titleResId: Int?
        get() = null

    protected abstract fun baseViewModel(): ScopedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen dialog takes the app's window theme, so it is not floating.
        if (presentationStyle == PresentationStyle.FULL_SCREEN) {
            // This has to run in onCreate, before the dialog is built, for the style to take
            // effect.
            setStyle(STYLE_NORMAL, R.style.AppTheme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null titleResId leaves whatever title the layout shows.
        titleResId?.let { titleView?.setText(it) }
        toolbarView?.setOnClickListener(BaseDialogFragmentClickListener(this))
        observeViewModel()
    }

    protected open fun observeViewModel() {
        baseViewModel().viewState.observe(viewLifecycleOwner, Observer {
            // Each state is cast to CurrentLocationRequest; its flag toggles the progress dialog
            // and a non-null callback content is shown as an error.
            it as CurrentLocationRequest
            showProgress(it.flag)
            it.callback.content()?.let { error -> (activity as? ErrorView)?.showError(error) }
        })
    }

    /** The toolbar view's click: closes the dialog. */
    protected open fun onClose() = dismiss()

    private fun showProgress(show: Boolean) {
        // The tag lookup keeps at most one progress dialog: it is added only when absent and
        // removed only when present, so repeated states change nothing.
        val current = childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG)
        if (show && current == null) {
            // commitNow applies the change at once, so the next state's tag lookup already sees
            // it.
            childFragmentManager.beginTransaction().add(ProgressDialog(), TAG_PROGRESS_DIALOG).commitNow()
        } else if (!show && current != null) {
            childFragmentManager.beginTransaction().remove(current).commitNow()
        }
    }

    companion object {
        private const val TAG_PROGRESS_DIALOG = "ProgressDialog"

        /** The toolbar view's click (BaseDialogFragmentClickListener): closes the dialog. */
        @JvmStatic
        fun handleClick(fragment: BaseDialogFragment, view: View) = fragment.onClose()
    }
}
