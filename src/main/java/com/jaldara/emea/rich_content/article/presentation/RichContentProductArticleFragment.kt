/*
 * Shows a rich-content article that sells products, wiring the header, web-view body, related
 * carousel, product list and one call-to-action button once the view exists. A tap on a product or
 * on the button ends the hosting activity with RESULT_OK and an extra, "product_click" or
 * "button_click", carrying the choice. Loading changes swap the label and icon, and applying a
 * state reloads the web body and returns to the top. newInstance puts the article into the
 * arguments under "arg_article".
 */
package com.jaldara.emea.rich_content.article.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import o.AnalyticsEvent
import o.DividerDecoration as DrawableDividerDecoration
import o.EcommerceCategory
import o.EcommerceItem
import common.EventOrigin
import common.FragmentRichContentProductArticleBinding
import common.R
import app.RichContentProductAdapter
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding
import o.hide
import o.show

class RichContentProductArticleFragment : RichContentBaseArticleFragment() {

    /**
     * Binds lazily to the inflated root through requireView, so it may only be read while the
     * fragment has a view.
     */
    private val binding by fragmentViewBinding { fragment ->
        FragmentRichContentProductArticleBinding.bind(fragment.requireView())
    }

    override val layoutResId: Int = R.layout.fragment_rich_content_product_article

    /**
     * The setup calls run after the base setup and in a fixed order, each reading the binding of
     * the freshly created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView(binding.bodyWebView, binding.bottomBar)
        setupCarousel(binding.relatedList)
        setupProductList()
        setupCtaButton()
    }

    private fun setupToolbar() = with(binding) {
        setupToolbar(toolbar, appBar, contentHolder)
        loadHeaderImage(headerImage, contentHolder)
        setTitleText(contentHolder)
        bindCard(titleContainer, titleText)
    }

    override fun onStateChanged(loading: Boolean) = with(binding) {
        if (loading) {
            loadingText.text = getString(R.string.rich_content_loading_active)
            loadingIcon.setImageResource(R.drawable.ic_loading_active)
        } else {
            loadingText.text = getString(R.string.rich_content_loading_inactive)
            loadingIcon.setImageResource(R.drawable.ic_loading_inactive)
        }
        updateLastState(!loading)
    }

    override fun onStateApplied(full: Boolean) {
        val content = when {
            // Full state loads summary followed by body as one string; otherwise only the summary
            // is shown.
            full -> getArticle()?.summary + getArticle()?.body
            else -> getArticle()?.summary
        }
        // With no content the web view keeps its old page, but the scroll still resets to the top.
        content?.let { loadBody(binding.bodyWebView, it) }
        binding.scrollView.scrollTo(0, 0) // Scroll top
    }

    private fun setupProductList() {
        // Without products the method stops here, so no analytics event is sent and the list gets
        // no adapter.
        val products = getArticle()?.products ?: return
        val category = EcommerceCategory(
            id = "Rich Content Products",
            name = "Rich Content Products",
            items = products.map {
                // Each item's id is the product's CTA value, or an empty string when it has none;
                // brand and category are fixed for all items.
                EcommerceItem(it.cta?.getValue().orEmpty(),
                    it.title.orEmpty(),
                    "Acme",
                    "Rich Content Products"
                )
            },
        )

        // Sends one product-list event per setup, naming the article title as the screen and
        // "/Article" as the location.
        articleViewModel.track(
            AnalyticsEvent.Ecommerce.ProductList(
                category,
                EventOrigin.Screen.Details(
                    screen = getArticle()?.title,
                    location = "/Article",
                )
            )
        )

        // A product tap stores that product's CTA in the result extras and closes the activity;
        // when detached, activity is null and nothing happens.
        val productAdapter = RichContentProductAdapter { cta ->
            activity?.apply {
                setResult(Activity.RESULT_OK,
                    Intent().apply {
                        putExtras(
                            bundleOf("product_click" to cta)
                        )
                    })
            }
            activity?.finish()
        }

        binding.productList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.product_list_divider))
        binding.productList.adapter = productAdapter

        productAdapter.submitCountries(products)
    }

    private fun setupCtaButton() {
        // Only the first CTA is used; a null or empty list hides the button.
        val cta = getArticle()?.ctas?.getOrNull(0)
        cta?.let {
            with(binding.ctaButton) {
                show()
                text = it.label
                setOnClickListener { _: View ->
                    activity?.apply {
                        // The result pairs the article title with the tapped CTA before the
                        // activity is finished.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtras(
                                    bundleOf(
                                        "button_click" to RichContentButton(
                                            title = getArticle()?.title,
                                            cta = it,
                                        )
                                    )
                                )
                            }
                        )
                    }
                    activity?.finish()
                }
            }
        } ?: binding.ctaButton.hide()
    }

    companion object {

        @JvmStatic
        fun newInstance(article: RichContentArticle): RichContentProductArticleFragment {
            val fragment = RichContentProductArticleFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("arg_article", article)
            }
            return fragment
        }
    }
}
