/*
 * Renders nutritional data as a table of rows and switches between content, empty, loading and
 * error states. updateVisibility maps the data through ContentMapper and either renders it or
 * falls back to the empty handling. Each state method first hides every root child via resetViews,
 * then shows only the views that state needs. renderContent rebuilds noteView from scratch: a
 * divider, a column header row, another divider, then one block of rows per group with dividers
 * between groups.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.emea.order_kmm.data.vo.NutritionalData
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.jaldara.emea.databinding.NutritionBinding
import com.jaldara.emea.databinding.NutritionRowBinding
import o.showIf as setEnabledIf

class NutritionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SessionProvider {

    /**
     * Inflated and attached to this view at construction; resetViews iterates the children of
     * binding.root.
     */
    private val binding = NutritionBinding.inflate(LayoutInflater.from(context), this, true)
    private val styleIdAlpha = R.style.styleIdAlpha
    private val viewIdAlpha = R.style.viewIdAlpha

    fun updateVisibility(data: NutritionalData?, hideWhenEmpty: Boolean) {
        // Null data yields null content, so null data and empty content take the same path.
        val content = data?.let { ContentMapper(it) }
        if (content == null || content.isEmpty()) {
            handleEmptyContent(hideWhenEmpty)
        } else {
            renderContent(content)
        }
    }

    private fun renderContent(content: ContentMapper) {
        val groups = content.groups()
        // The per-gram column turns on when any item in any group has a non-blank per-gram value,
        // so one filled value among ten items shows the column on every row.
        val showPerGramColumn = hasItems(groups)
        val showServingSize = NullDefaults.isNotBlank(content.servingSize())
        // Hides everything first so views left shown by an earlier loading, error or empty state
        // do not linger.
        resetViews()

        // Set Visibilities using Extensions
        binding.root.show()
        binding.noteView.show()
        binding.footerView.show()
        binding.titleView.show()

        binding.perServingValue.setEnabledIf { showServingSize }
        binding.detailsSubtitle.setEnabledIf { showServingSize }
        binding.detailsSubtitle.text = content.servingSize()

        // Clearing the layout first keeps repeated renders from stacking duplicate rows and
        // dividers.
        val layout = binding.noteView as LinearLayout
        layout.removeAllViews()
        layout.addDivider()
        renderPerGram(showPerGramColumn)
        layout.addDivider()

        // Groups render in the map's key iteration order, and the index check places dividers only
        // between groups, so three groups get two dividers.
        groups.keys.forEachIndexed { index, key ->
            renderGroup(groups[key], showPerGramColumn)
            if (index < groups.size - 1) layout.addDivider()
        }
    }

    private fun renderPerGram(showPerGramColumn: Boolean) {
        // Inflated without attaching, then added explicitly so it lands after the first divider.
        val itemBinding = NutritionRowBinding.inflate(LayoutInflater.from(context), binding.noteView, false)
        itemBinding.perGramContainer.setEnabledIf { showPerGramColumn }
        itemBinding.labelView.setTextWithStyle(R.string.nutrientColumn, styleIdAlpha)
        itemBinding.perGramView.setTextWithStyle(R.string.perGramColumn, styleIdAlpha)
        itemBinding.perServingView.setTextWithStyle(R.string.perServingColumn, styleIdAlpha)
        binding.noteView.addView(itemBinding.root)
    }

    /**
     * Each item becomes one row attached straight to noteView; missing per-gram or per-serving
     * values become empty strings.
     */
    private fun renderGroup(items: List<ContentMapper.Item>?, showPerGramColumn: Boolean) {
        if (items.isNullOrEmpty()) return
        items.apply {
            forEachIndexed { index, item ->
                val itemBinding = NutritionRowBinding.inflate(LayoutInflater.from(context), binding.noteView, true)
                // Only the first row of a group carries the label view
                itemBinding.labelView.setEnabledIf { index == 0 }
                itemBinding.labelView.setTextWithStyle(item.name(), styleIdAlpha)
                itemBinding.perGramContainer.setEnabledIf { showPerGramColumn }
                itemBinding.perGramView.setTextWithStyle(item.perGramValue().orEmpty(), viewIdAlpha)
                itemBinding.perServingView.setTextWithStyle(item.perServingValue().orEmpty(), viewIdAlpha)
            }
        }
    }

    private fun LinearLayout.addDivider() {
        addView(View(context).apply {
            // Each divider spans the full width.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (2 * context.resources.displayMetrics.density).toInt())
            setBackgroundColor(ContextCompat.getColor(context, R.color.dividerColor))
        })
    }

    /**
     * When true, every child stays hidden and nothing is shown again; when false, the title and
     * the more-info button appear.
     */
    private fun handleEmptyContent(hideAll: Boolean) {
        if (hideAll) {
            resetViews()
        } else {
            showEmptyState()
        }
    }

    // Resets every child of the root before the views of a state are set
    private fun resetViews() {
        for (view in binding.root.children) view.hide()
    }

    private fun showEmptyState() {
        resetViews()
        binding.root.show()
        binding.titleView.show()
        binding.moreInfoButton.show()
    }

    /**
     * Can be called in any state because resetViews clears whatever was shown before.
     */
    fun showLoading() {
        resetViews()
        binding.root.show()
        binding.loadingView.show()
    }

    fun showError() {
        resetViews()
        binding.root.show()
        binding.errorView.show()
    }

    /**
     * Wraps the action so each click invokes it without the clicked view.
     */
    fun setOnRetryClicked(action: () -> Unit) = binding.retryButton.setOnClickListener { action() }
    fun setOnMoreInfoClicked(action: () -> Unit) = binding.moreInfoButton.setOnClickListener { action() }

    /**
     * Flattens all groups and stops at the first item with a non-blank per-gram value.
     */
    private fun hasItems(groups: Map<Int, List<ContentMapper.Item>>): Boolean = groups.values.flatten().any { NullDefaults.isNotBlank(it.perGramValue()) }
    private fun TextView.setTextWithStyle(textRes: Int, style: Int) = setTextWithStyle(context.getString(textRes), style)
    /**
     * Sets the text first, then applies the style resource to the same view.
     */
    private fun TextView.setTextWithStyle(text: String, style: Int) { this.text = text; TextViewCompat.setTextAppearance(this, style) }
}
