/*
 * Runs a full-screen menu search dialog. It observes the activity-scoped view model's menu state
 * and orders flow, and feeds those lists into two adapters that take turns on one RecyclerView. It
 * then switches between a results layout and an empty state. Typed text goes to SearchTextWatcher,
 * which debounces it and calls back into showProgress and the view model. The receiver is captured
 * in onAttach, before onViewCreated wires the adapters that use it.
 */
package com.jaldara.emea.order.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.ui.fragments.BaseFullScreenDialogFragment
import o.bindFragment
import app.MenuProductAdapter
import common.MenuSearchViewModel
import common.ProductSelectionListener
import common.ResourceIds
import o.hide
import o.onClickAction as onClick
import o.showIf as setEnabledIf
import o.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MenuSearchFragment : BaseFullScreenDialogFragment() {

    /**
     * menuAdapter holds the loaded menu products and filterAdapter holds the filtered results;
     * showResults and updateEmptyState each reattach their own adapter to the shared RecyclerView.
     */
    private val menuAdapter = MenuProductAdapter(ResourceIds.Menu2.productItemLayout)
    private val filterAdapter = MenuProductAdapter(ResourceIds.Menu2.productItemLayout)

    // Scoped to the host activity; also used by SearchTextWatcher
    internal val viewModel: MenuSearchViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, null, RequireActivityProvider(this), null, null),
    )

    private val binding by bindFragment(this, BindingFromFragmentProvider())

    private var receiver: ProductSelectionListener? = null

    override fun getLayoutId() = ResourceIds.Menu2.layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when there is no parent fragment or it doesn't implement the listener; selections
        // then reach only the view model call in the menu adapter's listener.
        receiver = parentFragment as? ProductSelectionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editText.hint = getString(ResourceIds.Raw.searchHint)

        viewModel.menuState().observe(viewLifecycleOwner, o.MenuSearchProductsObserver(this))
        // The view model lives in the activity and outlives this view, so the search is reset
        // whenever the view is created.
        viewModel.clearSearch()

        viewModel.ordersFlow.observe(viewLifecycleOwner, o.MenuSearchOrdersObserver(this, view))

        // Only menu selections are recorded in the view model; filter selections go to the
        // receiver alone.
        menuAdapter.setOnProductSelectedListener { product ->
            viewModel.selectProduct(product.id.value)
            receiver?.onItemSelected(product.id.value)
        }
        filterAdapter.setOnProductSelectedListener { product ->
            receiver?.onItemSelected(product.id.value)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }

        binding.editText.addTextChangedListener(SearchTextWatcher(this, view))

        // Clearing the text also fires SearchTextWatcher, which calls clearSearch again after its
        // 300 ms delay if the last query was non-empty.
        binding.clearButton.onClick {
            binding.editText.setText("")
            viewModel.clearSearch()
        }
    }

    internal fun showProgress() {
        binding.progressBar.show()
    }

    private fun hideProgress() {
        binding.progressBar.hide()
    }

    /**
     * Always reattaches menuAdapter and hides the empty views, passing the current text along with
     * the list.
     */
    private fun showResults(products: List<OrderMenuProduct>) {
        with(binding) {
            recyclerView.show()
            subtitleView.show()
            clearButton.show()
            recyclerView.adapter = menuAdapter
            menuAdapter.update(products, binding.editText.text.toString())
            subtitleView.text = getString(ResourceIds.Raw.resultsLabel)
            resultCount.hide()
            emptyIcon.hide()
            emptyLayout.root.hide()
        }
    }

    private fun filterMenu(view: View, list:List<OrderMenuProduct>) {
        val query = binding.editText.text.toString()
        filterAdapter.update(list, query)
        hideProgress()
        updateEmptyState()
    }

    /**
     * Reads filterAdapter's count whichever caller runs it. With 0 items, the count, icon and
     * empty layout show, the list hides and the subtitle uses the empty-state text. With 3 items
     * it's the reverse, with the results label.
     */
    private fun updateEmptyState() {
        val isEmpty = filterAdapter.itemCount == 0
        with(binding) {
            resultCount.setEnabledIf { isEmpty }
            emptyIcon.setEnabledIf { isEmpty }
            recyclerView.setEnabledIf { !isEmpty }
            subtitleView.show()
            clearButton.show()
            emptyLayout.root.setEnabledIf { isEmpty }
            recyclerView.adapter = filterAdapter
            subtitleView.text = getString(if (isEmpty) ResourceIds.Raw.emptyStateText else ResourceIds.Raw.resultsLabel)
        }
    }

    private fun onProductsLoaded(products: List<OrderMenuProduct>) {
        hideProgress()

        if (products.isEmpty()) {
            updateEmptyState()
            viewModel.notifyEmpty()
        } else {
            showResults(products)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.editText.requestFocus()

        // Runs in lifecycleScope, so the keyboard request is dropped if the fragment is destroyed
        // during the 200 ms wait.
        lifecycleScope.launch {
            delay(200)
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE)!! as InputMethodManager
            imm.showSoftInput(binding.editText, 0)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MenuSearchFragment()

        /** The menu's products (o.MenuSearchProductsObserver). */
        @JvmStatic
        fun asInterface(fragment: MenuSearchFragment, products: List<OrderMenuProduct>?) {
            // Null lists are ignored, which leaves the screen as it was, including a progress bar
            // that is still showing.
            if (products != null) fragment.onProductsLoaded(products)
        }

        /** The orders to filter (o.MenuSearchOrdersObserver). */
        @JvmStatic
        fun filterMenu(fragment: MenuSearchFragment, view: View, list: List<OrderMenuProduct>) = fragment.filterMenu(view, list)
    }
}
