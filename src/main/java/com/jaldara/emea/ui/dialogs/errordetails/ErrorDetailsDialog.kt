package com.jaldara.emea.ui.dialogs.errordetails

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.databinding.DialogErrorDetailsBinding
import com.jaldara.emea.ui.fragments.BaseFullScreenDialogFragment
import common.ErrorDetailsViewModel
import common.ListItem
import common.ResourceIds
import o.TransactionItemRenderer
import common.ViewState
import common.bindFragment
import common.hide
import common.show
import org.koin.androidx.viewmodel.ext.android.viewModel

class ErrorDetailsDialog : BaseFullScreenDialogFragment() {
    override val layoutResId: Int = ResourceIds.Layout.dialog_error_details

    companion object {
        fun newInstance(links: StarbucksErrorLinks): ErrorDetailsDialog {
            val dialog = ErrorDetailsDialog()
            // The "links" key must match the one read in onViewCreated.
            dialog.arguments = bundleOf(
                "links" to links
            )
            return dialog
        }

        private fun render(dialog: ErrorDetailsDialog, state: ViewState) {
            when (state) {
                is ViewState.Content -> {
                    hide(dialog.binding.progressBar)
                    dialog.showItem(state.item)
                }

                is ViewState.Loading -> {
                    show(dialog.binding.progressBar)
                }

                is ViewState.Dismiss -> dialog.dismiss()
            }
        }
    }

    private val viewModel: ErrorDetailsViewModel by viewModel()
    private val binding: DialogErrorDetailsBinding by bindFragment {
        DialogErrorDetailsBinding.bind(it.requireView())
    }

    private fun showItem(item: ListItem) {
        // Only Link items are rendered; other items are ignored.
        if (item !is ListItem.Link) return
        val view = TransactionItemRenderer.createView(requireContext(), item)
        // Each Content state appends another view; the container is not cleared here.
        binding.container.addView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the key that newInstance writes. A missing bundle or value of another type gives
        // null, so the dialog closes instead of loading.
        val links = arguments?.getParcelable<Parcelable>("links") as? StarbucksErrorLinks
        if (links == null) {
            dismiss()
            return
        }
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so render reaches
        // binding only while the view exists.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(this, state) }
        viewModel.setLinks(links)
    }
}
