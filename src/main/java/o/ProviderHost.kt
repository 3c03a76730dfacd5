/*
 * Backs a Spinner with a list of Stateful items, where each item's getState value (0, 1 or 2)
 * picks its drop-down layout and binding. update stores the items and the flags that later getView
 * and getDropDownView calls read, then asks the spinner to redraw. The closed spinner view is
 * bound once, through a SpinnerItemHolder kept in the view's tag. Drop-down rows instead keep
 * their view type in the tag, so a recycled row is reused only when its type matches. Measuring
 * rows widens an AutoSizeSpinner's drop-down to the widest row seen so far.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.bumptech.glide.Glide as GlideRequestsProvider
import com.google.android.material.textfield.TextInputLayout as HintInputLayout

class ProviderHost(
    private val context: Context,
    private val compact: Boolean,
    private val showIcon: Boolean?,
) : BaseAdapter() {
    /**
     * Called after a tap on the value text has already opened the spinner's popup.
     */
    fun interface ItemClickListener {
        fun onItemClick()
    }

    /**
     * Every item's getState must be 0, 1 or 2, or getDropDownView throws for that position.
     */
    private var items: List<Stateful<*>> = ArrayList()
    private val inflater = LayoutInflater.from(context)
    /**
     * Widest padded drop-down row seen so far. It only grows, and update does not reset it.
     */
    private var maxWidth = 0
    /**
     * Always the inverse of the selectable argument to update. When true, the first drop-down row
     * is hidden.
     */
    private var stateIndex = false
    private var clickListener: ItemClickListener? = null
    /**
     * Passed to new SpinnerItemHolders as their valueEnabled. getDropDownView forces it to true,
     * so closed views built after the drop-down has opened always show their value text.
     */
    private var selectionEnabled = false
    /**
     * Given to each new SpinnerItemHolder through setSelectedState, where it gates icon loading
     * for state 2 items.
     */
    private var extraFlag = false

    fun update(
        newItems: List<Stateful<*>>,
        selectable: Boolean,
        flag: Boolean,
        listener: ItemClickListener?
    ) {
        selectionEnabled = selectable
        stateIndex = !selectable
        items = newItems
        extraFlag = flag
        clickListener = listener
        // Makes the spinner request its views again, so the new items and flags take effect.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = stateful(position)

    override fun getItemId(position: Int): Long {
        // Evaluates to 0, so every position reports the same id.
        return -2L + 2L
    }

    override fun isEnabled(position: Int): Boolean = true

    fun stateful(position: Int): Stateful<*> {
        return items[position]
    }

    override fun getItemViewType(position: Int): Int = items[position].getState()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        // Only a freshly inflated view is bound. A non-null convertView is returned as it is,
        // keeping its earlier content.
        var view = convertView
        if (view == null) {
            view = inflater.inflate(
                ResourceIds.Layout2.spinnerSelected,
                parent,
                false
            )
            parent.setSelected(false)
            // The parent must be a Spinner; any other ViewGroup makes this cast throw.
            val spinnerHost = parent as Spinner
            // With a single item the holder disables the spinner and adds no arrow drawable.
            val clickable = items.size > 1
            val holder = SpinnerItemHolder(
                view,
                spinnerHost,
                clickable,
                selectionEnabled,
                clickListener,
                compact
            )
            // Must come before bind, because bind reads selected to decide whether to load the
            // icon.
            holder.setSelectedState(extraFlag)
            holder.bind(items[position])
            view.tag = holder
        }
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var view: View? = convertView
        selectionEnabled = true
        val type = getItemViewType(position)
        // The tag holds the row's view type. A row tagged -1 (the hidden first row) never matches
        // types 0–2, so it is always inflated again rather than reused hidden.
        val needRebuild = view == null || type != view.tag as Int

        if (needRebuild) {
            // Type 1 rows are inflated, but holderFor returns null for them, so they are neither
            // bound nor measured.
            val layoutId = when (getItemViewType(position)) {
                0 -> ResourceIds.Layout2.dropDownSubtitle
                1 -> ResourceIds.Layout2.dropDownPlain
                2 -> ResourceIds.Layout2.dropDownSpinner
                else -> throw IllegalStateException("Unexpected value: " + getItemViewType(
                    position
                ))
            }
            view = inflater.inflate(layoutId, parent, false)
            view.setTag(type)
        }

        val holder: BaseItemHolder? = if (view is View) {
            holderFor(view)
        } else {
            null
        }
        if (holder != null) {
            holder.bind(items[position])
            // A view that has not been laid out yet reports a measuredWidth of 0, so it normally
            // fails the threshold check here.
            measureDropDown(view, parent)
        }

        // When nothing can be selected, the first row is hidden in the drop-down
        if (position == 0 && stateIndex) {
            view?.tag = -1
            hideAll(view as ViewGroup)
        }
        return view
    }

    private fun holderFor(view: View): BaseItemHolder? {
        val viewType = view.tag as Int
        return when (viewType) {
            0 -> SubtitleViewHolder(view, showIcon)
            2 -> SpinnerViewHolder(view, showIcon)
            else -> null
        }
    }

    /**
     * Example: a measuredWidth of 300 with 16 padding on each side gives 332. If maxWidth was 300,
     * it becomes 332 and the drop-down width is set to 332.
     */
    private fun measureDropDown(
        view: View?,
        parent: ViewGroup
    ) {
        if (view != null) {
            val thresholdWidth =
                context.resources.getDimension(ResourceIds.Bool.dropDownWidthThreshold)
            if (view.measuredWidth.toFloat() > thresholdWidth) {
                val totalWidth =
                    view.measuredWidth + view.paddingLeft + view.paddingRight
                if (totalWidth > this.maxWidth) {
                    this.maxWidth = totalWidth
                    if (parent is AutoSizeSpinner) {
                        val spinner = parent as Spinner
                        spinner.setDropDownWidth(totalWidth)
                        // Setting the same layout params again requests a new layout, so the new
                        // drop-down width is applied.
                        parent.setLayoutParams(spinner.getLayoutParams())
                    }
                }
            }
        }
    }

    /**
     * Hides the group and its direct children only; deeper descendants are not touched.
     */
    private fun hideAll(group: ViewGroup) {
        group.hide()
        val childCount = group.childCount
        for (index in 0..<childCount) {
            group.getChildAt(index).hide()
        }
    }

    /**
     * Holds the row view so subclasses can reach its context through itemView.
     */
    abstract class BaseItemHolder(private val stateCounter: View) {
        abstract fun bind(item: Stateful<*>)

        protected fun itemView(): View {
            return stateCounter
        }
    }

    class SpinnerItemHolder(
        view: View,
        private val spinner: Spinner,
        clickable: Boolean,
        selectedFlag: Boolean,
        listener: ItemClickListener?,
        compact: Boolean
    ) : BaseItemHolder(view) {
        /**
         * The inflated layout must contain all three ids, or the non-null assertions throw.
         */
        val hintView: HintInputLayout =
            view.findViewById(ResourceIds.IdRes.hintLayout)!!
        val iconView: ImageView =
            view.findViewById(ResourceIds.IdRes.icon)!!

        val valueView: TextView =
            view.findViewById(ResourceIds.IdRes.valueText)!!
        var selected: Boolean = false

        var valueEnabled = false

        init {
            // in compact mode the whole item view is made invisible
            if (compact) {
                view.makeInvisible()
            } else {
                view.show()
            }
            // A tap on the value text opens the spinner popup first, then notifies the listener.
            // Without this, the spinner is disabled.
            if (clickable) {
                DebouncedClickListener.Companion.setOnClickAction(this.valueView) {
                    spinner.performClick()
                    listener?.onItemClick()
                }
                this.valueView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    ResourceIds.Drawable.dropDownArrow,
                    0
                )
            } else {
                spinner.setEnabled(false)
            }
            // Gates whether setHintAndValue writes the value text.
            this.valueEnabled = selectedFlag
        }


        fun spinner(): Spinner {
            return this.spinner
        }

        /**
         * State 0 uses the StateHolder's label and itemLabel. In state 2, if either subtitle or
         * title is present, the subtitle becomes the hint and the title the value. Otherwise both
         * the icon and sort-order string resources must be non-null. Other states leave the views
         * unchanged.
         */
        override fun bind(item: Stateful<*>) {
            val targetState = item.getState()
            when (targetState) {
                0 -> {
                    val stateHolder = item as? StateHolder
                    if (stateHolder != null) {
                        val content = stateHolder.content
                        if (content != null) {
                            setHintAndValue(
                                content.label,
                                content.itemLabel
                            )
                        }
                    }
                }

                2 -> {
                    val resultList = item as? ResultList
                    if (resultList != null) {
                        val pageContent = resultList.content
                        if (pageContent != null) {
                            val subtitle = pageContent.getSubtitle()
                            if (subtitle != null) {
                                setHintAndValue(
                                    pageContent.getSubtitle(),
                                    pageContent.getTitle()
                                )
                            } else if (pageContent.getTitle() != null) {
                                setHintAndValue(
                                    pageContent.getSubtitle(),
                                    pageContent.getTitle()
                                )
                            } else {
                                // Here the hint and value are string resource ids, resolved with
                                // the row's context.
                                val hintRes = pageContent.getIconRes()
                                if (hintRes != null) {
                                    val valueRes = pageContent.getSortOrder()
                                    if (valueRes != null) {
                                        setHintAndValue(
                                            itemView().context.getString(hintRes),
                                            itemView().context.getString(valueRes)
                                        )
                                    }
                                }
                            }
                        }
                        // The icon appears only when selected is set. A link URI is loaded through
                        // Glide; otherwise the rank resource is used unless it equals
                        // PageContent.defaultRank.
                        if (selected) {
                            iconView.show()
                            val iconUri = pageContent?.getLinkUri()
                            if (iconUri != null) {
                                GlideRequestsProvider.with(itemView().context)
                                    .load(iconUri)
                                    .into(iconView)
                            } else {
                                val resId = pageContent?.getRank()
                                if (resId != null) {
                                    if (resId.toInt() != PageContent.defaultRank) {
                                        iconView.setImageResource(resId)
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }

        /**
         * A null or empty hint leaves the previous hint in place. A null value clears the text,
         * but only when valueEnabled is set.
         */
        fun setHintAndValue(hint: String?, value: String?) {
            if (!TextUtils.isEmpty(hint)) {
                this.hintView.setHintEnabled(true)
                this.hintView.setHint(hint)
            }
            if (this.valueEnabled) {
                this.valueView.setText(value)
            }
        }

        fun setSelectedState(flag: Boolean) {
            this.selected = flag
        }
    }
}
