/*
 * Builds a compound menu row that shows a title, a description and an icon from an inflated view
 * binding. The XML attributes fill these views once at construction, and setupItem or the
 * individual setters can change them later from resource IDs. An Item bundles the three optional
 * resource IDs so that setupItem can apply only the ones that are present.
 */
package o

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding : ViewMenuItemBinding

    init {
        // Inflating with attachToParent true makes the layout a child of this FrameLayout, and it
        // must happen before the attribute reads that write into the binding views.
        binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MenuItemView, 0, 0)
        try {
            setTextFromAttribute(R.styleable.MenuItemView_title, binding.title, styledAttributes)
            setTextFromAttribute(R.styleable.MenuItemView_description, binding.description, styledAttributes)
            // When the image attribute is unset, getDrawable returns null, which clears the icon.
            binding.icon.setImageDrawable(styledAttributes.getDrawable(R.styleable.MenuItemView_image))
        } finally {
            // Recycling in finally returns the TypedArray even if a resource lookup throws.
            styledAttributes.recycle()
        }
    }

    fun setupItem(item: Item) {
        // Null fields are skipped, so they keep whatever text or image is already shown.
        item.titleRes?.let { setItemTitle(it) }
        item.descriptionRes?.let { setItemDescription(it) }
        item.imageRes?.let { setItemImage(it) }
    }

    fun setItemTitle(@StringRes textRes: Int) {
        binding.title.setText(textRes)
    }

    fun setItemDescription(@StringRes descRes: Int) {
        binding.description.setText(descRes)
    }

    fun setItemImage(@DrawableRes imageRes: Int) {
        binding.icon.setImageResource(imageRes)
    }

    // Sets the view's text from a string resource attribute, if one is given.
    private fun setTextFromAttribute(attrIndex: Int, view: TextView, typedArray: TypedArray) {
        // A result of 0 means the attribute is absent or not a resource reference, so a literal
        // string value is ignored and the layout's own text stays.
        val resourceId = typedArray.getResourceId(attrIndex, 0)
        if (resourceId != 0) {
            view.text = context.resources.getText(resourceId)
        }
    }

    /**
     * Every field defaults to null, so Item() passed to setupItem changes nothing.
     */
    data class Item(@DrawableRes val imageRes: Int? = null, @StringRes val titleRes: Int? = null, @StringRes val descriptionRes: Int? = null)
}
