/*
 * A base activity that hosts a collapsing app bar whose header, footer, title and navigation icon
 * subclasses set at runtime. In onCreate it makes the toolbar the support action bar, registers
 * itself for app bar offset changes and colours the bar. The title methods and setContent both go
 * through configureToolbar first, which restores colour, height and scroll flags, empties both
 * containers and the menu, then shows them again, so earlier header or footer views never survive
 * a new title or content call. setContent can switch on expandedOnScroll, which makes
 * onOffsetChanged fade the content holder as the bar scrolls.
 */
package com.jaldara.emea.ui.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.appbar.AppBarLayout
import o.ContentHolder
import o.NavigationType
import o.ResourceIds3
import o.StringFlagListener
import o.Toolbar
import o.ToolbarNavigationClickListener
import o.ToolbarView
import o.show

/**
 * Subclasses supply the views through abstract accessors, which are called again on every use
 * rather than cached here.
 */
abstract class BaseCollapsibleToolbarNavigationActivity : BaseNavigationActivity(),
    StringFlagListener, ToolbarView, AppBarLayout.OnOffsetChangedListener {

    // Used to configure the navigation icon for the toolbar
    private var navigationIconRes = ResourceIds3.Drawables.navigationIcon

    /**
     * Set true only by setContent when showTitle is true and cleared by each configureToolbar run;
     * it decides whether onOffsetChanged fades the content holder.
     */
    private var expandedOnScroll = false

    abstract fun contentHolder(): ContentHolder

    abstract fun expandableView(): View

    abstract fun contentContainer(): ViewGroup

    abstract fun headerContainer(): ViewGroup

    abstract fun toolbar(): androidx.appcompat.widget.Toolbar

    abstract fun appBarLayout(): AppBarLayout

    /**
     * Override this method if the toolbar color should change.
     */
    protected open fun toolbarColorRes() = ResourceIds3.Colors.toolbarColor

    /**
     * Returning 0 keeps the content holder's existing title colours, because setupToolbar skips
     * the colour calls for 0.
     */
    protected open fun titleColorRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        val context = this@BaseCollapsibleToolbarNavigationActivity

        // A single space stands in as the title until a showTitle call sets the real text.
        contentHolder().title = " "

        setupActionBar()

        // Registered once here, so offset callbacks arrive for the whole life of the activity.
        appBarLayout().addOnOffsetChangedListener(this)

        appBarLayout().setBackgroundColor(Toolbar.getColor(context, toolbarColorRes()))

        val color = titleColorRes()

        if (color != 0) {
            contentHolder().apply {
                setCollapsedTitleTextColor(Toolbar.getColor(context, color))
                setExpandedTitleColor(Toolbar.getColor(context, color))
            }
        }
    }

    // Use the parameters here to configure the title text and how it is displayed in the collapsing toolbar
    protected fun showTitleResource(
        titleRes: Int,
        expandTitleBar: Boolean
    ) = showTitleResource(titleRes, expandTitleBar, toolbar().navigationIcon != null)

    // This method overloads the above and allows the collapsible property to be specified
    protected fun showTitleResource(
        titleRes: Int,
        expandTitleBar: Boolean,
        collapsible: Boolean
    ) = showTitle(getString(titleRes), expandTitleBar, collapsible)

    // This method overloads the above functions and allows the title text to be supplied as a raw string
    protected fun showTitle(
        title: String,
        expandTitleBar: Boolean,
        collapsible: Boolean
    ) {
        // Runs first because configureToolbar clears the containers and menu and restores height
        // and flags; the expand state and icon are applied after it.
        setTitleText(title)

        appBarLayout().setExpanded(expandTitleBar)

        // false removes the icon, while true reapplies the drawable from navigationIconRes.
        if (!collapsible) {
            clearNavigationIcon()
        } else {
            applyNavigationIcon()
        }
    }

    // This method allows for title text, and a full state value to be specified
    protected fun showTitle(
        title: String,
        expandTitleBar: Boolean,
        navigationType: NavigationType?
    ) {
        setTitleText(title)

        appBarLayout().setExpanded(expandTitleBar)

        // A null type reaches the else branch, which leaves the current icon as it is.
        applyNavigationType(navigationType)
    }

    // This method allows for the navigation icon resource to be overriden
    protected fun setNavigationIconResId(navigationIconResId: Int) {
        // Stored so that later showTitle calls with collapsible true reuse this icon.
        this.navigationIconRes = navigationIconResId
        applyNavigationIcon()
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar())

        toolbar().setNavigationOnClickListener(ToolbarNavigationClickListener(this@BaseCollapsibleToolbarNavigationActivity))
    }

    private fun applyNavigationIcon() {
        setNavigationIconDrawable(Toolbar.getDrawable(this, navigationIconRes))
    }

    private fun clearNavigationIcon() {
        setNavigationIconDrawable(null)
    }

    private fun setNavigationIconDrawable(iconDrawable: Drawable?) {
        toolbar().setNavigationIcon(iconDrawable)
        // Keeps the current start inset and sets the end inset to 0.
        toolbar().setContentInsetsRelative(toolbar().contentInsetStart, 0)
    }

    /**
     * Unlike applyNavigationIcon, this uses the given resource and leaves navigationIconRes
     * unchanged.
     */
    private fun applyNavigationIconRes(iconRes: Int) {
        toolbar().setNavigationIcon(Toolbar.getDrawable(this, iconRes))
        toolbar().setContentInsetsRelative(toolbar().contentInsetStart, 0)
    }

    private fun setTitleText(title: String) {
        configureToolbar()
        contentHolder().title = title
    }

    /**
     * A null title becomes an empty string, and the collapsible flag is passed as the
     * expandTitleBar argument, so it decides whether the app bar expands.
     */
    override fun onStringFlagChanged(title: String?, collapsible: Boolean, navigationType: NavigationType?) {
        showTitle(title ?: "", collapsible, navigationType)
    }

    protected fun applyNavigationType(navigationType: NavigationType?) {
        when (navigationType) {
            NavigationType.NONE -> clearNavigationIcon()
            NavigationType.BACK -> applyNavigationIconRes(ResourceIds3.Drawables.navigationIcon)
            NavigationType.CLOSE -> applyNavigationIconRes(ResourceIds3.Drawables.closeIcon)
            else -> {}
        }
    }

    /**
     * Scroll flags of 0 stop the content holder from scrolling with content.
     */
    protected fun clearScrollFlags() {
        (contentHolder().layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
    }

    protected fun onCustomiseClick() {
        val params = contentHolder().layoutParams as AppBarLayout.LayoutParams
        // SCROLL with EXIT_UNTIL_COLLAPSED lets the holder scroll away until it reaches its
        // collapsed height; the trailing 0 adds no flag.
        params.setScrollFlags(
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or 0
        )

        // The params are assigned back so the new flags take effect in layout.
        contentHolder().layoutParams = params
    }

    override fun setContent(
        content: View?,
        shouldCollapse: Boolean,
        navigationType: NavigationType?,
        showTitle: Boolean,
        expanded: Boolean
    ) {

        // Runs even for null content, so a null call still resets the bar and empties the header.
        configureToolbar()

        content?.apply {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            contentHolder().isTitleEnabled = false

            headerContainer().show()
            // When expanded is true the bar is collapsed, the holder takes the toolbarHeight
            // dimension and the content goes into a full-size FrameLayout wrapper; otherwise the
            // holder uses contentHeight and the content is added directly.
            if (expanded) {
                appBarLayout().setExpanded(!expanded)
                (contentHolder().layoutParams as AppBarLayout.LayoutParams).height =
                        resources.getDimension(ResourceIds3.Bool.toolbarHeight).toInt()

                val wrapper = FrameLayout(context)
                wrapper.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                wrapper.addView(content)
                headerContainer().addView(wrapper)
            } else {
                (contentHolder().layoutParams as AppBarLayout.LayoutParams).height =
                        resources.getDimension(ResourceIds3.Bool.contentHeight).toInt()
                headerContainer().addView(content)
            }

            if (!shouldCollapse) {
                clearScrollFlags()
            }

            applyNavigationType(navigationType)
            // This is the only place expandedOnScroll can become true.
            expandedOnScroll = showTitle
        }
    }

    override fun setFooter(view: View?, clearsPadding: Boolean) {
        // A null view changes nothing; otherwise the container's old children are replaced by this
        // view.
        view?.let {
            contentContainer().show()

            contentContainer().apply {
                removeAllViews()
                addView(view)
                // The cast requires the container's layout params to be AppBarLayout.LayoutParams,
                // or it throws ClassCastException.
                if (clearsPadding) {
                    (layoutParams as AppBarLayout.LayoutParams).bottomMargin = 0
                }
            }
        }
    }

    override fun reset() {
        // Clears only the toolbar menu; title, icon and containers stay.
        toolbar().menu.clear()
    }

    override fun setNavigationIconRes(navigationIconRes: Int) {
        // Sets the icon directly, without the inset change and without updating navigationIconRes.
        toolbar().setNavigationIcon(navigationIconRes)
    }

    override fun setOnMenuItemClickListener(listener: androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) {
        toolbar().setOnMenuItemClickListener(listener)
    }


    /**
     * Open so subclasses can change which views appear, and configureToolbar calls it at the end
     * of every reset.
     */
    open fun showContainers() {
        contentHolder().show()
        expandableView().show()
        headerContainer().show()
        contentContainer().show()
    }

    private fun configureToolbar() {
        // Order matters: colour and wrap-content height first, then scroll flags, then the
        // expanded height, then clearing, and showing last so the emptied containers stay visible.
        appBarLayout().setBackgroundColor(Toolbar.getColor(this@BaseCollapsibleToolbarNavigationActivity, toolbarColorRes()))
        appBarLayout().layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        expandedOnScroll = false

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
        }

        contentHolder().apply {
            alpha = 1f
            isTitleEnabled = true
        }
        onCustomiseClick()
        setExpandedHeight()
        clearContainers()
        showContainers()
    }

    /**
     * Also clears the menu and sets the scroll flags again, so menu items from an earlier screen
     * do not carry over.
     */
    private fun clearContainers() {
        headerContainer().removeAllViews()
        contentContainer().removeAllViews()
        clearMenu()
        onCustomiseClick()
    }

    private fun setExpandedHeight() {
        (contentHolder().layoutParams as AppBarLayout.LayoutParams).height =
                resources.getDimension(ResourceIds3.Bool.expandedHeight).toInt()
    }

    private fun clearMenu() {
        currentMenu?.clear()
    }

    /**
     * Looks the toolbar up by id rather than through toolbar(), giving null when no view has that
     * id.
     */
    private val currentMenu: Menu?
        get() = findViewById<androidx.appcompat.widget.Toolbar>(ResourceIds3.Ids.toolbar)?.menu

    companion object {
        // Entry point for the toolbar's navigation click listener
        @JvmStatic
        fun navigateBack(activity: BaseCollapsibleToolbarNavigationActivity, view: View) {
            onNavigationIconClick(activity, view)
        }

        private fun onNavigationIconClick(activity: BaseCollapsibleToolbarNavigationActivity, view: View?) {
            activity.onClose()
        }
    }

    /**
     * Offset is 0 when fully expanded and grows negative as the bar collapses. Example with height
     * 200 and totalScrollRange 100: offset -50 gives offsetAlpha (200 - 100) / 200 = 0.5 and,
     * since 50 < 100, alpha 0.5; offset -100 gives seekRange 1.0, so alpha 0; offset 0 gives alpha
     * 1.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (expandedOnScroll) {
            val offsetAlpha: Float = (appBarLayout.height + offset * 2).toFloat() / appBarLayout.height
            val seekRange = Math.abs(offset).toFloat() / appBarLayout.totalScrollRange
            if (offset != 0 && Math.abs(offset) >= appBarLayout.totalScrollRange) {
                if (1.0f == seekRange) {
                    contentHolder().alpha = 0f
                } else {
                    contentHolder().alpha = offsetAlpha
                }
            } else {
                contentHolder().alpha = offsetAlpha
            }
        } else {
            // With fading off, the app bar's alpha is set to fully opaque.
            appBarLayout.alpha = 1f
        }
    }
}
