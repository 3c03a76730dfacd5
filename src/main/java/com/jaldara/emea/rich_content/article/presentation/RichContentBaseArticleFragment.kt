/*
 * Base for rich-content article screens: it reads one RichContentArticle from the fragment
 * arguments and binds it to views that the subclass passes in, namely the toolbar, collapsing
 * header, category pill, WebView body and related-content carousel. Each binder calls getArticle
 * again instead of caching it, and most of them skip or hide their view when the field they need
 * is null or empty. Analytics go through the activity-scoped articleViewModel. Back clicks end in
 * the back dispatcher, while carousel and CTA actions finish the activity with a RESULT_OK intent.
 * The expand button's click is first fired programmatically in setupWebView, and it drives the
 * subclass hooks onStateChanged and onStateApplied with the flag last stored by updateLastState.
 */
package com.jaldara.emea.rich_content.article.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.emea.base_kmm.data.domain.RichContentArticle
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import com.jaldara.emea.base_kmm.data.domain.RichContentItemCta
import com.jaldara.emea.ui.fragments.GuestFragment
import common.ArticleViewClickListener
import kotlin.math.abs
import o.AnalyticsEvent
import o.AppResources
import com.google.android.material.card.MaterialCardView as ArticleCard
import o.ScopedViewModel
import app.RichContentCarouselView as CarouselView
import o.ContentHolder
import android.widget.FrameLayout as HeaderLayout
import o.AccountViewModel as RichContentArticleViewModel
import common.RichContentArticleHost as SessionToken
import o.Tracker
import o.BundleValues
import o.hide
import o.DensityHelper.scaleByDensityDpi
import o.enabledIf as setEnabledIf
import o.applyWindowInsets as setupInsets
import o.show
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class RichContentBaseArticleFragment : GuestFragment<SessionToken>() {
    /**
     * Koin scopes this to the activity, so the fragment shares the instance with its host activity
     * and with any other fragment of that activity that asks for the same type.
     */
    protected open val articleViewModel: RichContentArticleViewModel by activityViewModel()

    override val viewModel: ScopedViewModel get() = articleViewModel

    /**
     * Flag that onExpandClick hands to the subclass hooks; it stays false until updateLastState is
     * called.
     */
    private var lastState = false
    /**
     * Runs onStateChanged and then onStateApplied with the same flag, so a subclass can rely on
     * that order on every expand click.
     */
    private val stateListener: (Boolean) -> Unit = {
        onStateChanged(it)
        onStateApplied(it)
    }
    abstract fun onStateChanged(isLoading: Boolean)

    abstract fun onStateApplied(isLoading: Boolean)
    /**
     * Only stores the flag and does not notify the hooks; the stored value takes effect on the
     * next expand click.
     */
    fun updateLastState(state: Boolean) {
        lastState = state
    }

    /**
     * The argument bundle is read again on every call, so a null result here makes each binder
     * below fall back to its empty or hidden case.
     */
    fun getArticle(): RichContentArticle? =
        BundleValues.getValue(arguments, "arg_article")

    /**
     * Exposed as a plain field; onExpandClick clears it on the first click so that the
     * programmatic click from setupWebView is not tracked.
     */
    @JvmField
    var isInitialState = true
    fun setupToolbar(toolbar: Toolbar, appBar: AppBarLayout, container: ContentHolder) {
        toolbar.applyNavigationIcon(AppResources.drawable.iconBack)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener(::onBackClick)
        // Toolbar height before the top inset was first added to it
        var originalHeight = 0
        container.setupInsets { _, insets, _ ->
            toolbar.updatePadding(top = insets.systemWindowInsetTop)
            val params = toolbar.layoutParams
            // The height is captured once, so repeated inset dispatches do not stack. With a 56px
            // toolbar and a 24px inset the height becomes 80px, and a second dispatch with 24px
            // still gives 80px.
            if (originalHeight == 0) originalHeight = params.height
            params.height = originalHeight + insets.systemWindowInsetTop
            toolbar.layoutParams = params
        }
        // Elevation follows the collapse progress; see onAppBarOffsetChanged.
        appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset -> onAppBarOffsetChanged(layout, verticalOffset) },
        )
    }

    private fun Toolbar.applyNavigationIcon(@DrawableRes iconRes: Int) {
        // With no attached context the icon is cleared to null instead of throwing.
        navigationIcon = this@RichContentBaseArticleFragment.context?.let { ContextCompat.getDrawable(it, iconRes) }
        // Keeps the current start inset and zeroes the end inset.
        setContentInsetsRelative(contentInsetStart, 0)
    }

    fun applyHeaderColor(container: ContentHolder) {
        val headerColor = getArticle()?.theme?.header
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // theme value must be a valid color string.
        headerColor?.fontColor?.let { container.setExpandedTitleColor(Color.parseColor(it)) }
    }

    fun loadHeaderImage(headerImage: ImageView, container: ContentHolder) {
        // An image already set on the view is kept, so rebinding does not start a second Glide
        // request.
        if ((headerImage.drawable == null)) {
            val imageUrl = getArticle()?.imageUrl
            Glide.with(requireContext()).load(imageUrl).centerCrop().listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure the header shrinks to a fixed 72dp bar that does not scroll,
                        // and the expanded title is restyled to fit that bar.
                        val headerParams = container.layoutParams as AppBarLayout.LayoutParams
                        headerParams.apply {
                            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            height = scaleByDensityDpi(72)
                        }

                        container.apply {
                            setExpandedTitleColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    AppResources.color.colorOnPrimary,
                                ),
                            )

                            setExpandedTitleTextSize(
                                this@RichContentBaseArticleFragment.resources.getDimension(AppResources.dimen.titleTextSize),
                            )
                            setExpandedTitleMarginBottom(
                                scaleByDensityDpi(16),
                            )
                            setExpandedTitleMarginStart(scaleByDensityDpi(48))
                            setMaxLines(1)
                        }

                        // Returning true tells Glide the failure is handled, so it does not pass
                        // the failure on to the target.
                        return true
                    }

                    // Returning false lets Glide put the loaded drawable into headerImage as
                    // usual.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean = false
                },
            ).into(headerImage)
        }
    }

    fun setTitleText(container: ContentHolder) {
        // Leading whitespace is dropped and a newline is always appended; a null title still sets
        // the title to a single newline.
        container.setTitle(getArticle()?.title?.trimStart().orEmpty() + "\n")
    }

    fun applyGradient(view: HeaderLayout) {
        // Both gradient stops are required; if either is missing, the view keeps its existing
        // background.
        val gradientStart = getArticle()?.theme?.header?.gradientStart ?: return
        val gradientEnd = getArticle()?.theme?.header?.gradientEnd ?: return
        view.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor(gradientStart),
                Color.parseColor(gradientEnd),
            ),
        )
    }

    fun bindCard(card: ArticleCard, cardText: TextView) {
        // A null or empty category hides the pill and returns before any theme colors are applied.
        val category = getArticle()?.category?.takeIf { it.isNotEmpty() } ?: run {
            card.hide()
            return
        }

        getArticle()?.theme?.pill?.background?.let { card.setCardBackgroundColor(Color.parseColor(it)) }
        getArticle()?.theme?.pill?.fontColor?.let { cardText.setTextColor(Color.parseColor(it)) }

        card.show()
        cardText.text = category
    }

    fun setupWebView(webView: WebView, expandButton: ArticleCard) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.webChromeClient = WebChromeClient()

        expandButton.setOnClickListener(ArticleViewClickListener(this))

        // Calling performClick here runs onExpandClick once while isInitialState is still true, so
        // no ExpandClick event is tracked. That call clears the flag and pushes lastState to the
        // subclass hooks.
        expandButton.performClick()

        // The button is enabled only when the article has a non-empty body.
        expandButton.setEnabledIf { getArticle()?.body.isNullOrEmpty().not() }
    }

    fun loadBody(webView: WebView, bodyHtml: String) {
        // An empty body loads nothing, so the WebView keeps whatever it showed before.
        if (bodyHtml.isNotEmpty()) {
            val language = resources.configuration.locales[0].language
            val path = if (language.equals("ar", true)) {
                "font-ar/regular.ttf"
            } else {
                "font/regular.otf"
            }
            // Arabic gets a 0.7 line height and the bundled font-ar file; every other language
            // gets 1.6 and the font/regular.otf file.
            val height = if (language.equals("ar", true)) 0.7 else 1.6
            val fontSource = "src:url('file:///android_asset/features/base/src/main/res/$path')"
            val style = "<style>@font-face {font-family:'regular'; $fontSource;} body {line-height: $height;}</style>"
            val head = "<head>$style</head>"
            val body = "<body style=\"font-family: regular\">$bodyHtml</body>"
            // Strips the "#t=0.1" media fragments from the whole page, body included
            val htmlResponse = "<html>$head$body</html>".replace("#t=0.1", "", true)
            webView.loadData(htmlResponse, "text/html", "UTF-8")
        }
    }

    fun setupCarousel(carousel: CarouselView) {
        // The carousel is left untouched unless related content exists. Its title is set only when
        // relatedContentTitle is non-empty.
        getArticle()?.relatedContent?.takeIf { it.isNotEmpty() }?.let { relatedContent ->
            carousel.setListener(object : CarouselView.Listener { override fun onItemSelected(item: RichContentCarouselItem) = onCarouselItemClick(item) })
            getArticle()?.relatedContentTitle?.takeIf { it.isNotEmpty() }?.let {
                carousel.setTitle(it)
            }
            carousel.setViewData(relatedContent, null)
        }
    }

    private fun onAppBarOffsetChanged(appBar: AppBarLayout, verticalOffset: Int) {
        val context = context ?: return
        val initialElevation = context.resources.getDimension(AppResources.dimen.appBarElevation)
        // Worked example with a scroll range of 200. An offset of -50 gives 50 - 200 = -150, so
        // the ratio is 1 - 150/200 = 0.25 and the elevation is a quarter of the full value. An
        // offset of 0 gives a ratio of 0, which means no elevation while expanded. An offset of
        // -200 gives a difference of 0, so the full elevation applies when collapsed.
        val scaleDifference = (abs(verticalOffset) - appBar.totalScrollRange)
        if (scaleDifference != 0) {
            val ratio = 1 - abs(scaleDifference).toFloat() / abs(appBar.totalScrollRange)
            appBar.elevation = initialElevation * ratio
        } else {
            appBar.elevation = initialElevation
        }
    }

    private fun onBackClick(view: View) {
        // Only the two article subclasses send a back-click event; any other subclass goes
        // straight to the back dispatcher.
        when (this) {
            is RichContentArticleFragment -> {
                val tracker = Tracker.Page.Article(
                    name = getArticle()?.title,
                    type = "/Article",
                )
                articleViewModel.track(AnalyticsEvent.RichContent.ArticleBackClick(tracker))
            }
            is RichContentProductArticleFragment -> {
                val tracker = Tracker.Page.Article(
                    name = getArticle()?.title,
                    type = "/Article",
                )
                articleViewModel.track(AnalyticsEvent.RichContent.ProductBackClick(tracker))
            }
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onCarouselItemClick(item: RichContentCarouselItem) {
        val tracker = Tracker.Page.Article(
            name = getArticle()?.title,
            group = item.title,
            type = "/Article",
        )
        articleViewModel.track(AnalyticsEvent.RichContent.CarouselItemClick(tracker))
        // The carousel item's title is passed as the CTA text, so choosing an item finishes the
        // activity with that item's CTA.
        onCtaResult(item.title, item.cta)
    }

    private fun onExpandClick(view: View) {
        // Only clicks after the first one are tracked.
        if (isInitialState.not()) {
            val tracker = Tracker.Page.Article(
                name = getArticle()?.title,
            )
            articleViewModel.track(AnalyticsEvent.RichContent.ExpandClick(tracker))
        }
        isInitialState = false
        stateListener.invoke(lastState)
    }

    /**
     * Puts a RichContentButton built from both arguments under "button_click" in a RESULT_OK
     * intent, then finishes the host activity. With no attached activity, nothing happens.
     */
    fun onCtaResult(cta: String?, itemCta: RichContentItemCta?) {
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtras(
                        bundleOf(
                            "button_click" to RichContentButton(
                                cta,
                                itemCta,
                            ),
                        ),
                    )
                },
            )
        }
        activity?.finish()
    }

    companion object {
        /** The expand button's click, registered through ArticleViewClickListener. */
        @JvmStatic
        fun handleViewClick(fragment: RichContentBaseArticleFragment, view: View) = fragment.onExpandClick(view)

        /** The same click through o.ArticleClickListener, the other copy of that listener. */
        @JvmStatic
        fun handleClick(fragment: RichContentBaseArticleFragment, view: View) = fragment.onExpandClick(view)
    }
}
