/*
 * Shows one rich content article in a fragment. newInstance stores the article in the arguments
 * bundle under "arg_article". On view creation, helpers inherited from the base class fill in the
 * header, web view, carousel and call-to-action button. Base-class state callbacks then switch the
 * placeholder text and icon between empty and error, and load the article body (optionally
 * followed by its summary) into the web view.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.rich_content.databinding.FragmentRichContentArticleBinding
import common.R
import o.hide as gone
import o.show
import by.kirich1409.viewbindingdelegate.viewBinding

class RichContentArticleFragment : RichContentBaseArticleFragment() {
    override val layoutResId: Int = R.layout.fragment_rich_content_article

    companion object {
        @JvmStatic
        fun newInstance(article: RichContentArticle): RichContentArticleFragment {
            return RichContentArticleFragment().apply {
                arguments = Bundle().apply {
                    // Passing the article as a Parcelable in the arguments lets it survive
                    // fragment recreation.
                    putParcelable("arg_article", article as Parcelable)
                }
            }
        }
    }

    /**
     * Binds to the already inflated view, so the binding can only be used once the fragment has a
     * view, from onViewCreated onward.
     */
    private val binding by viewBinding { FragmentRichContentArticleBinding.bind(it.requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView(binding.webView, binding.overrideHolder)
        setupCarousel(binding.spanDecoration)
        bindCtaButton()
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, binding.appBar, binding.headerLayout)
        applyHeaderColor(binding.headerLayout)
        loadHeaderImage(binding.imageView, binding.headerLayout)
        setTitleText(binding.headerLayout)
        applyGradient(binding.headerImage)
        bindCard(binding.captionHolder, binding.captionText)
        bindTitle(binding.subtitleText)
    }

    /**
     * When empty is true, the empty message and icon are shown; when false, the error ones are.
     * updateLastState receives the inverse flag.
     */
    override fun onStateChanged(empty: Boolean) {
        if (empty) {
            binding.titleText.text = getString(R.string.article_empty)
            binding.secondaryImageView.setImageResource(R.drawable.ic_empty)
        } else {
            binding.titleText.text = getString(R.string.article_error)
            binding.secondaryImageView.setImageResource(R.drawable.ic_error)
        }
        updateLastState(!empty)
    }

    /**
     * If the summary is not needed and no article is available, body stays null and the web view
     * keeps its content. extraData is still scrolled back to the top.
     */
    override fun onStateApplied(needToAddSummary: Boolean) {
        var body: String? = null
        if (needToAddSummary) {
            val builder = StringBuilder()
            val article = getArticle()
            builder.append(article?.body)
            val article2 = getArticle()
            builder.append(article2?.summary)
            body = builder.toString()
        } else {
            val article3 = getArticle()
            if (article3 != null) {
                body = article3.body
            }
        }
        if (body != null) {
            loadBody(binding.webView, body)
        }
        binding.extraData.scrollTo(0, 0)
    }


    private fun bindCtaButton() {
        binding.apply {
            // Only the first call to action of the article is shown
            getArticle()?.ctas?.firstOrNull()?.let { cta ->
                ctaButton.show()
                ctaButton.text = cta.label
                // The related content title is read again when the button is clicked, while the
                // cta itself is the one captured at binding time.
                ctaButton.setOnClickListener {
                    onCtaResult(getArticle()?.relatedContentTitle, cta)
                }
            } ?: run {
                ctaButton.gone()
            }
        }
    }

    private fun bindTitle(view: TextView) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing "#" prefix.
        getArticle()?.theme?.header?.fontColor?.let {
            view.setTextColor(Color.parseColor(it))
        }
        getArticle()?.title.let {
            // A null or empty title, such as "", hides the view entirely.
            if (it.isNullOrEmpty()) {
                view.gone()
            } else {
                view.show()
                view.text = it
            }
        }
    }
}
