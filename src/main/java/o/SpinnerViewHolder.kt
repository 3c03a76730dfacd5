/*
 * A list item holder that shows a ResultList's content as an icon and a title. The constructor
 * flag tints both views once: false gives one color, true gives the enabled color, and null leaves
 * them as laid out. bind loads the link image through Glide if there is one and otherwise uses the
 * rank resource. It then sets the title text or, failing that, the sortOrder resource.
 */
package o

import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide.with as requestsFor
import android.widget.TextView

class SpinnerViewHolder(
    view: View,
    selections: Boolean?
) : ProviderHost.BaseItemHolder(view) {

    private val iconView: ImageView = view.findViewById(2131362080)!!

    private val titleView: TextView = view.findViewById(2131362368)!!

    init {
        selections?.let { selected ->
            if (!selected) {
                titleView.setTextColor(Toolbar.getColor(view.context, 2131099837))
                // Only the drawable the ImageView holds at this point is tinted.
                iconView.drawable.setTint(Toolbar.getColor(view.context, 2131099837))
            } else {
                titleView.setTextColor(Toolbar.getColor(view.context, R.color.spinner_item_enabled))
                iconView.drawable.setTint(Toolbar.getColor(view.context, R.color.spinner_item_enabled))
            }
        }
    }


    override fun bind(item: Stateful<*>) {
        // For a non-ResultList item this is null, so every later step is skipped and both views
        // keep their current content.
        val result = item as? ResultList
        val content = result?.content
        val imageAvailable: Uri? = content?.getLinkUri()
        // Only a null link Uri falls back to the rank resource; any link skips the rank entirely.
        if (null == imageAvailable) {
            // an icon equal to the default marker value leaves the image untouched
            if (result?.content?.getRank() != PageContent.defaultRank) {
                result?.content?.getRank()?.let {
                    iconView.setImageResource(it)
                }
            }
        } else {
            // Glide loads asynchronously, using the item view's context for the request.
            requestsFor(itemView().context).load(imageAvailable).into(iconView)
        }
        // A non-null title wins; otherwise sortOrder is passed to setText as a resource id.
        if (result?.content?.getTitle() != null) {
            titleView.setText(result.content?.getTitle())
        } else {
            result?.content?.getSortOrder()?.let {
                titleView.setText(it)
            }
        }
    }
}
