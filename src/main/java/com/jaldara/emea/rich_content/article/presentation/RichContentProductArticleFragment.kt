package com.jaldara.emea.rich_content.article.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import common.AnalyticsEvent
import common.DrawableDividerDecoration
import o.EcommerceCategory
import o.EcommerceItem
import common.EventOrigin
import common.FragmentRichContentProductArticleBinding
import common.R
import common.RichContentProductAdapter
import common.bundleOf
import common.fragmentViewBinding
import common.hide
import common.show

class RichContentProductArticleFragment : RichContentBaseArticleFragment() {

    private val binding by fragmentViewBinding { fragment ->
        FragmentRichContentProductArticleBinding.bind(fragment.requireView())
    }

    override val layoutId: Int = R.layout.fragment_rich_content_product_article

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView(binding.bodyWebView, binding.bottomBar)
        setupRelatedList(binding.relatedList)
        setupProductList()
        setupCtaButton()
    }

    private fun setupToolbar() = with(binding) {
        setupAppBar(toolbar, appBar, contentHolder)
        setupHeaderImage(headerImage, contentHolder)
        bindContentHolder(contentHolder)
        setupTitle(titleContainer, titleText)
    }

    override fun setLoading(loading: Boolean) = with(binding) {
        if (loading) {
            loadingText.text = getString(R.string.rich_content_loading_active)
            loadingIcon.setImageResource(R.drawable.ic_loading_active)
        } else {
            loadingText.text = getString(R.string.rich_content_loading_inactive)
            loadingIcon.setImageResource(R.drawable.ic_loading_inactive)
        }
        // The empty flag is always the inverse of the loading flag.
        setEmpty(!loading)
    }

    override fun onContentLoaded(full: Boolean) {
        val content = when {
            // Full content is the summary followed by the body; only the summary-only branch can
            // be null, and then nothing is loaded.
            full -> article?.summary + article?.body
            else -> article?.summary
        }
        content?.let { loadData(binding.bodyWebView, it) }
        // Return to the top after each load so new content is not shown from the old scroll
        // offset.
        binding.scrollView.scrollTo(0, 0) // Scroll top
    }

    private fun setupProductList() {
        // Without products, no list event is tracked and the list gets no adapter.
        val products = article?.products ?: return
        val category = EcommerceCategory(
            categoryId = "Rich Content Products",
            categoryName = "Rich Content Products",
            items = products.map {
                // The item id is the product's CTA value, or an empty string when the product has
                // no CTA.
                EcommerceItem(it.cta?.value.orEmpty(),
                    it.title.orEmpty(),
                    "Acme",
                    "Rich Content Products"
                )
            },
        )

        repository.trackEvent(
            AnalyticsEvent.Ecommerce.ProductList(
                category,
                EventOrigin.Screen.Details(
                    screen = article?.id,
                    location = "/Article",
                )
            )
        )

        // A product tap hands its CTA back to the calling activity under "product_click" with
        // RESULT_OK; the result is set before finish() so it is delivered.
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

        // Each call adds another divider, so this must run once per created view.
        binding.productList.addItemDecoration(DrawableDividerDecoration(requireContext(), R.drawable.product_list_divider))
        binding.productList.adapter = productAdapter

        productAdapter.setProducts(products)
    }

    private fun setupCtaButton() {
        // Only the first CTA is used; with none, the button is hidden.
        val cta = article?.ctas?.getOrNull(0)
        cta?.let {
            with(binding.ctaButton) {
                show(this)
                text = it.label
                setOnClickListener { _: View ->
                    activity?.apply {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                // The result pairs the tapped CTA with the article id as campaign
                                // id, under "button_click".
                                putExtras(
                                    bundleOf(
                                        "button_click" to RichContentButton(
                                            campaignId = article?.id,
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
        } ?: hide(binding.ctaButton)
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
