/*
 * Shows the details behind an error link set in a full-screen dialog. newInstance stores the links
 * in the fragment arguments, and onViewCreated reads them back. It then registers
 * ErrorDetailsChangeListener on the view model's state holder and calls load. Each state reaches
 * render through applyChange: Idle shows the progress bar, Success hides it and adds a rendered
 * item, and Failure dismisses the dialog.
 */
package com.jaldara.emea.ui.dialogs.errordetails

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.databinding.DialogErrorDetailsBinding
import com.jaldara.emea.ui.fragments.BaseFullScreenDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import common.ResourceIds
import o.ErrorDetailsChangeListener
import o.FetchState
import o.LocationStatsModel
import o.RenderItem
import o.TransactionItemRenderer
import o.hide
import o.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorDetailsDialog : BaseFullScreenDialogFragment() {
    override fun getLayoutId(): Int = ResourceIds.Layout.dialog_error_details

    companion object {
        fun newInstance(links: StarbucksErrorLinks): ErrorDetailsDialog {
            val dialog = ErrorDetailsDialog()
            // The "links" key must match the key read in onViewCreated.
            dialog.arguments = bundleOf(
                "links" to links
            )
            return dialog
        }

        /** The state observer (ErrorDetailsChangeListener): renders the new state. */
        @JvmStatic
        fun applyChange(dialog: ErrorDetailsDialog, state: FetchState) = render(dialog, state)

        private fun render(dialog: ErrorDetailsDialog, state: FetchState) {
            when (state) {
                is FetchState.Success -> {
                    dialog.binding.progressBar.hide()
                    // Each Success adds another view to container, and nothing here removes
                    // earlier ones.
                    dialog.showItem(state.value)
                }

                is FetchState.Idle -> {
                    dialog.binding.progressBar.show()
                }

                is FetchState.Failure -> dialog.dismiss()
            }
        }
    }

    private val viewModel: LocationStatsModel by viewModel()
    private val binding: DialogErrorDetailsBinding by bindFragment {
        // requireView throws if the binding is used when the fragment has no view.
        DialogErrorDetailsBinding.bind(it.requireView())
    }

    private fun showItem(item: RenderItem) {
        // Items other than Info are skipped, and the progress bar stays hidden.
        if (item !is RenderItem.Info) return
        val view = TransactionItemRenderer.render(requireContext(), item)
        binding.container.addView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast gives null for a missing argument or another Parcelable type, and both
        // cases dismiss the dialog.
        val links = arguments?.getParcelable<Parcelable>("links") as? StarbucksErrorLinks
        if (links == null) {
            dismiss()
            return
        }
        // Using viewLifecycleOwner ties the observer to the view's lifetime, not the fragment's.
        viewModel.stateHolder.observe(viewLifecycleOwner, ErrorDetailsChangeListener(this))
        viewModel.load(links)
    }
}
