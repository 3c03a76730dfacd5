/*
 * A frame layout that inflates a banner layout into itself and keeps references to its container,
 * text, icon and button views. Only the close button, action button and icon are public, so
 * callers attach listeners or images to those while the text views stay private.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and XML
 * inflation need.
 */
internal class MessageBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: ViewGroup
    private val titleView: TextView
    private val subtitleView: TextView
    val closeButton: ImageButton
    private val bodyView: TextView
    val actionButton: Button
    val iconView: ImageView

    init {
        // Passing this as root attaches the inflated views as children of the banner, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.view_message_banner, this)
        // Each !! throws NullPointerException if the layout lacks that id.
        container = findViewById<ViewGroup>(R.id.container)!!
        titleView = findViewById<TextView>(R.id.title)!!
        subtitleView = findViewById<TextView>(R.id.subtitle)!!
        closeButton = findViewById<ImageButton>(R.id.close_button)!!
        bodyView = findViewById<TextView>(R.id.body)!!
        actionButton = findViewById<Button>(R.id.action_button)!!
        iconView = findViewById<ImageView>(R.id.icon)!!
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
    }
}
