/*
 * Shows one order receipt as a vertical list. newInstance stores the receipt id under the "data"
 * argument, and onViewCreated reads it back, sets up the RecyclerView with a ReceiptAdapter, and
 * finishes the host activity when the id is absent or unknown to the presenter. The presenter is
 * resolved lazily through Koin from this fragment's own store and scope, and it also serves as the
 * base class's viewModel. Its tokens LiveData feeds the adapter for as long as the view lives.
 */
package com.jaldara.emea.order.previous

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.databinding.FragmentOrderReceiptBinding
import com.jaldara.emea.ui.fragments.BaseFragment
import common.AppLog
import androidx.recyclerview.widget.DividerItemDecoration as ItemSpacingDecoration
import shared.OrderReceiptPresenter
import shared.R
import shared.ReceiptAdapter
import o.ScopedViewModel
import o.bindFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class OrderReceiptFragment : BaseFragment() {
    override val layoutResId: Int = R.layout.fragment_order_receipt

    override val screenName: String
        get() = getString(R.string.receiptTitle)

    /**
     * Built from requireView(), so it may only be read once the view exists.
     */
    val binding: FragmentOrderReceiptBinding by bindFragment<Fragment, FragmentOrderReceiptBinding>(this) { fragment ->
        FragmentOrderReceiptBinding.bind(fragment.requireView())
    }
    /**
     * Null when there are no arguments or no "data" key.
     */
    private val receiptId: String? by lazy { arguments?.getString("data") }
    /**
     * Created without locking on first access, which can come from the viewModel getter or
     * onViewCreated.
     */
    protected val presenter: OrderReceiptPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // Resolved from this fragment's own store, with its default creation extras and scope
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        resolveViewModel(
            OrderReceiptPresenter::class,
            store,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = null
        )
    }
    private val receiptAdapter = ReceiptAdapter()

    override val viewModel: ScopedViewModel
        get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.receiptList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = receiptAdapter
            // 1 is DividerItemDecoration.VERTICAL, matching the layout manager's default vertical
            // orientation.
            it.addItemDecoration(ItemSpacingDecoration(it.context, 1))
        }

        // The null check short-circuits first, so the !! only runs on a non-null id.
        if (receiptId == null || presenter.findToken(receiptId!!) == null) {
            AppLog.w("Receipt id null, finishing OrderReceiptActivity...")
            requireActivity().finish()
        }

        // Tied to viewLifecycleOwner, so a recreated view subscribes again without piling up
        // observers.
        presenter.tokens().observe(viewLifecycleOwner) {
            receiptAdapter.submitList(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: String): OrderReceiptFragment {
            val args = Bundle()
            // This key must match the one receiptId reads.
            args.putString("data", data)
            return OrderReceiptFragment().apply { arguments = args }
        }
    }
}
