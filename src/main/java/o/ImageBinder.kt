package o

import android.widget.ImageView

/**
 * Set the image for this [ImageView], if the page content holds valid data(uri or res).
 */
internal fun ImageView.bindImage(pageContent: PageContent) {
    //apply image
    loadIcon(this, pageContent)
}

private fun loadIcon(imageView: ImageView, pageContent: PageContent) {
    imageView.show()
    val uri = pageContent.getLinkUri()
    // A URI takes precedence over a resource id; with neither, or IMAGE_NONE, the view stays shown
    // but unchanged.
    if (uri != null) {
        imageView.loadImage(uri.toString())
        return
    }

    val res = pageContent.getRank() ?: return
    if (res == PageContent.defaultRank) return

    imageView.setImageResource(res)
}
