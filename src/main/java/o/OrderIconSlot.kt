/*
 * A SpinnerView over ResultList items that fills its views from a result's content. bindItem hands
 * off to bindContent, which fills this view's own hint field, text field and icon. bindView hands
 * off to bindCard, which fills a given item view's icon, title and extra part. In both paths a
 * title string wins over the sortOrder resource, which is looked up through the view's context.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class OrderIconSlot @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SpinnerView<ResultList>(context, attrs, defStyleAttr) {

    override val layoutRes: Int = 2131558656

    init {

        findViewById<View>(2131362095).makeInvisible()
    }

    override fun bindItem(item: ResultList) {
        bindContent(item)
    }

    override fun bindView(view: View, item: ResultList) {
        bindCard(view, item)
    }

    fun bindCard(view: View, result: ResultList) {
        result.content?.let {
            view.findViewById<ImageView>(2131362080).bind(it)
        }
        view.findViewById<TextView>(2131362368).apply {
            // If title and sortOrder are both null, the text becomes null and earlier text is
            // cleared.
            text = result.content?.title ?: result.content?.sortOrder?.let {
                view.context.getString(it)
            }
        }
        view.bindExtra(extraFor(result.key))
    }

    fun bindContent(result: ResultList?) {
        // A null result or null content leaves every field here unchanged.
        result?.content?.let { content ->
            findViewById<createCharArray?>(2131362070)?.let { layout ->
                (!content.subtitle.isNullOrEmpty() || content.titleRes != null).let { activation ->
                    layout.setHintEnabled(activation)
                }
                // Only a null subtitle falls through to titleRes, so an empty subtitle still
                // becomes the hint text.
                layout.hint = content.subtitle ?: content.titleRes?.let {
                    layout.context.getString(it)
                }
            }
            findViewById<EditText>(2131362067)?.let { text ->
                text.setText(content.title ?: content.sortOrder?.let {
                    text.context.getString(it)
                })
            }
            findViewById<ImageView>(2131362095)?.bind(content)
        }
    }
}
